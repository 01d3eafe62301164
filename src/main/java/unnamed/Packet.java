package unnamed;

/**
 * Each constructor fills its own group of fields; the other group keeps Java defaults, null or
 * zero.
 */
public class Packet {
    public byte kind;
    public byte flags;
    public String label;
    public byte level;
    public String detail;
    public byte code;
    public String title;
    public String subtitle;
    public String text;
    public int count = 0;
    public short size;
    
    public Packet() {
    }
    public Packet(byte kind, byte flags, String label, byte level, String detail) {
        this.kind = kind;
        this.flags = flags;
        this.label = label;
        this.level = level;
        this.detail = detail;
    }
    /**
     * count and size are only set here; the five-argument form leaves both zero.
     */
    public Packet(byte kind, byte code, String title, String subtitle, String text, int count, short size) {
        this.kind = kind;
        this.code = code;
        this.title = title;
        this.subtitle = subtitle;
        this.text = text;
        this.count = count;
        this.size = size;
    }    
}
