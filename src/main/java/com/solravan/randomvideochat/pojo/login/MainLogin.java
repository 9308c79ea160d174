/*
 * Gson fills status and output by these field names from the JSON that login, update and usercount
 * return.
 */
package com.solravan.randomvideochat.pojo.login;

public class MainLogin {
    private boolean status;
    private Output output;

    public boolean getStatus() {
        return status;
    }

    public Output getOutput() {
        return output;
    }
}
