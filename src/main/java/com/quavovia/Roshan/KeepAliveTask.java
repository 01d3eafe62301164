package com.quavovia.Roshan;

import java.util.TimerTask;

import unnamed.Connection;

public class KeepAliveTask extends TimerTask {
    private Connection connection;
    private Transport transport;
    private boolean flushing = false;
    private boolean repeat = false;
    private volatile boolean running = false;
    
    public KeepAliveTask(Connection connection, Transport transport, boolean repeat) {
        this.connection = connection;
        this.transport = transport;
        this.repeat = repeat;
    }
    /**
     * Runs until cancel or connection.alive clears; the first pass always sends 0x02, and later
     * passes send 0x40 once flushing is set.
     */
    public void run() {
        running = true;
        connection.alive = true;
        connection.connect();
        
        do {
            if (flushing) {
                transport.send(0x40);
                // While pauseCount is zero, 0x40 goes out every two seconds. Otherwise it polls
                // every 100 ms until pausePending, then waits 1.5 s once and resets both.
                if (Connection.pauseCount == 0) {
                    try {
                        Thread.sleep(2000);
                    } catch (Exception e) {}
                } else {
                    if (Connection.pausePending) {
                        try {
                            Thread.sleep(1500);
                        } catch (Exception e) {}
                        Connection.pausePending = false;
                        Connection.pauseCount = 0;
                    } else {
                        try {
                            Thread.sleep(100);
                        } catch (Exception e) {}
                    }
                }
            } else {
                transport.send(0x02);
                try {
                    Thread.sleep(500);
                } catch (Exception e) {}
            }
            // Without repeat the task runs a single pass only
            if (running) {
                if (!repeat) return;
                flushing = true;
            }
        } while (connection.alive && running);
           
    }
    /**
     * Ends the loop after its current sleep, keeps the timer from starting the task, and resets
     * pauseCount; always reports success.
     */
    public boolean cancel() {
        running = false;
        super.cancel();
        Connection.pauseCount = 0;
        return true;        
    }
}
