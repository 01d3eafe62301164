package unnamed;

import javax.microedition.lcdui.Image;

/**
 * Plain holder of view state; every field starts at null or zero.
 */
class ScreenState {
    int offsetX;
    int offsetY;
    int cursor;
    int rowCount;
    int columnCount;
    int focusIndex;
    int scrollPos;
    public Image icon;
    public MenuBar menuBar;
    public ItemList itemList;
    public Form form;
    public Display display;
    public SessionView session;
    public ListView listView;
}
