package com.quavovia.Roshan;

import java.util.TimerTask;

public class PingTask extends TimerTask {
    private volatile boolean running = false;
    private Transport transport;
    
    public PingTask(Transport transport) {
        this.transport = transport;
    }

    /**
     * Sends 0x80 every 500 ms until cancel clears running.
     */
    public void run() {
        running = true;
        do {
            transport.send(0x80);
            try {
                Thread.sleep(500);
            } catch (Exception e) {}          
        } while (running);
    }
    /**
     * The flag clears and the timer drops the task before the final MAX_VALUE send, so the loop
     * exits after its current sleep and a ping not yet started never runs.
     */
    public boolean cancel() {
        running = false;
        super.cancel();
        transport.send(Integer.MAX_VALUE);
        return true;        
    }
}
