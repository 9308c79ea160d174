// Stand-in for the QuickBlox SDK and its server (not served to Maven here): users kept in memory.
package com.quickblox.core.helper;

import java.util.ArrayList;

public class StringifyArrayList<T> extends ArrayList<T> {
}
