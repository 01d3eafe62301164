package com.quavovia.Roshan;

import java.util.Timer;

import javax.microedition.midlet.MIDlet;

import unnamed.Connection;

public class Main extends MIDlet {
    private Session session;
    private PingTask ping;

    /**
     * Each task loops inside run, so each gets a Timer of its own; the ping starts a second after
     * the keep-alive has connected.
     */
    public void startApp() {
        Connection connection = new Connection(getAppProperty("Server-URL"));
        Transport transport = new Transport(connection);
        session = new Session(connection);
        ping = new PingTask(transport);
        new Timer().schedule(new KeepAliveTask(connection, transport, true), 0);
        new Timer().schedule(ping, 1000);
    }
    public void pauseApp() {
    }
    public void destroyApp(boolean unconditional) {
        ping.cancel();
        new Timer().schedule(new ShutdownTask(session), 0);
    }
}
