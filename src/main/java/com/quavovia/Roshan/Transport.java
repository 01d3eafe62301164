package com.quavovia.Roshan;

import unnamed.Connection;

public class Transport {
    private Connection connection;

    public Transport(Connection connection) {
        this.connection = connection;
    }
    /**
     * Writes the code as four bytes, high byte first; synchronized as the keep-alive and the ping
     * share one transport.
     */
    public synchronized void send(int code) {
        try {
            connection.out.writeInt(code);
            connection.out.flush();
        } catch (Exception e) {}
    }
}
