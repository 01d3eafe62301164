/*
 * Runs each task against a local server socket and reads back the four-byte codes it writes,
 * checking their order, when the loops end and what cancel and shutdown leave behind. listen must
 * run first, as it sets the fields each test uses. peer blocks until the task has connected, and
 * the ten-second timeouts bound these blocking reads.
 */
package com.quavovia.Roshan;

import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.net.ServerSocket;
import java.util.Timer;

import org.junit.Test;

import unnamed.Connection;

public class TasksTest {
    private ServerSocket server;
    private Connection connection;
    private Transport transport;

    private void listen() throws Exception {
        // Port 0 lets the system pick a free port, which the url then names.
        server = new ServerSocket(0);
        connection = new Connection("socket://127.0.0.1:" + server.getLocalPort());
        transport = new Transport(connection);
    }
    private DataInputStream peer() throws Exception {
        return new DataInputStream(server.accept().getInputStream());
    }
    /**
     * A repeating task loops inside run, so it gets a thread of its own to keep the test free.
     */
    private Thread start(Runnable task) {
        Thread thread = new Thread(task);
        thread.start();
        return thread;
    }

    @Test(timeout = 10000)
    public void keepAliveSendsOnePassWithoutRepeat() throws Exception {
        listen();
        // With repeat false, run returns after one pass, so it can run on the test thread.
        new KeepAliveTask(connection, transport, false).run();
        assertEquals(0x02, peer().readInt());
    }

    @Test(timeout = 10000)
    public void keepAliveRepeatsUntilShutdownTaskClosesTheSessionOnce() throws Exception {
        listen();
        Thread thread = start(new KeepAliveTask(connection, transport, true));
        DataInputStream in = peer();
        assertEquals(0x02, in.readInt());
        assertEquals(0x40, in.readInt());
        ShutdownTask shutdown = new ShutdownTask(new Session(connection));
        shutdown.run();
        thread.join(3000);
        assertFalse(thread.isAlive());
        assertEquals(-1, in.read());
        // Setting alive back shows that the second run does nothing: shutdown closes the session
        // only once.
        connection.alive = true;
        shutdown.run();
        assertTrue(connection.alive);
    }

    @Test(timeout = 10000)
    public void keepAlivePauseResetsAndCancelEndsTheLoop() throws Exception {
        listen();
        // The static pause fields are set before the task starts, and the test expects both to be
        // reset after the second 0x40.
        Connection.pauseCount = 1;
        Connection.pausePending = true;
        KeepAliveTask task = new KeepAliveTask(connection, transport, true);
        Thread thread = start(task);
        DataInputStream in = peer();
        assertEquals(0x02, in.readInt());
        assertEquals(0x40, in.readInt());
        assertEquals(0x40, in.readInt());
        assertEquals(0, Connection.pauseCount);
        assertFalse(Connection.pausePending);
        Connection.pauseCount = 3;
        task.cancel();
        assertEquals(0, Connection.pauseCount);
        thread.join(3000);
        assertFalse(thread.isAlive());
    }

    @Test(timeout = 10000)
    public void keepAliveEndsWhenNothingListens() throws Exception {
        listen();
        // With nothing listening, connect fails and clears alive, so run ends after one pass.
        server.close();
        new KeepAliveTask(connection, transport, true).run();
        assertFalse(connection.alive);
    }

    @Test(timeout = 10000)
    public void pingRepeatsUntilCancelSendsMaxValue() throws Exception {
        listen();
        PingTask ping = new PingTask(transport);
        // PingTask gets only the transport, so the test opens the connection itself.
        connection.connect();
        Thread thread = start(ping);
        DataInputStream in = peer();
        assertEquals(0x80, in.readInt());
        assertEquals(0x80, in.readInt());
        ping.cancel();
        // Skips any pings still in flight until the Integer.MAX_VALUE sent after cancel arrives.
        while (in.readInt() != Integer.MAX_VALUE) {}
        thread.join(1000);
        assertFalse(thread.isAlive());
    }

    @Test(timeout = 10000)
    public void tasksCancelledBeforeTheirTimerFiresNeverRun() throws Exception {
        listen();
        connection.connect();
        DataInputStream in = peer();
        KeepAliveTask keepAlive = new KeepAliveTask(connection, transport, true);
        PingTask ping = new PingTask(transport);
        Timer timer = new Timer();
        timer.schedule(keepAlive, 200);
        timer.schedule(ping, 200);
        keepAlive.cancel();
        ping.cancel();
        Thread.sleep(700);
        timer.cancel();
        assertFalse(connection.alive);
        connection.close();
        // Neither task ran, so this code can only come from the cancel calls, and -1 then marks
        // the close.
        assertEquals(Integer.MAX_VALUE, in.readInt());
        assertEquals(-1, in.read());
    }
}
