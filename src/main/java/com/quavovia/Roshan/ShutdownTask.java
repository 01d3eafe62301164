package com.quavovia.Roshan;

import java.util.TimerTask;

public class ShutdownTask extends TimerTask {
    private Session session;
    
    public ShutdownTask(Session session) {
        this.session = session;
    }
    public void run() {
        // Clearing the field makes a second run do nothing.
        if (session != null) session.close();
        session = null;
    }
}
