// Stand-in for the house-ad library (not served to Maven here): there is no ad server, so no ad ever loads.
package com.example.heliinteradlib;

public class InterItems {
}
