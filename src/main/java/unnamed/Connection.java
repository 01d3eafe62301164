/*
 * Holds one stream connection to a url and the data stream written to it. connect opens both and
 * clears alive where opening fails, while close clears alive and then closes both, ignoring any
 * error. pauseCount and pausePending are static, so all Connection objects share them.
 */
package unnamed;

import java.io.DataOutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

public class Connection {
    public boolean alive;
    public static int pauseCount;
    public static boolean pausePending;
    public DataOutputStream out;
    private String url;
    private StreamConnection stream;

    public Connection(String url) {
        this.url = url;
    }
    /**
     * Opens the url; where it can't, alive clears so a KeepAliveTask ends after its first pass.
     */
    public void connect() {
        try {
            stream = (StreamConnection) Connector.open(url);
            out = stream.openDataOutputStream();
        } catch (Exception e) {
            alive = false;
        }
    }
    public void close() {
        alive = false;
        try {
            stream.close();
            out.close();
        } catch (Exception e) {}
    }
}
