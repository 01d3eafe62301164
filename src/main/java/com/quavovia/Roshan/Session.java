/*
 * Wraps one Connection so that closing the session closes that connection.
 */
package com.quavovia.Roshan;

import unnamed.Connection;

public class Session {
    private Connection connection;

    public Session(Connection connection) {
        this.connection = connection;
    }
    public void close() {
        connection.close();
    }
}
