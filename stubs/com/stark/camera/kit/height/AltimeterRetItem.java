// Stand-in for the SDK's altimeter result row, named only by an unused adapter (plain stand-in).
package com.stark.camera.kit.height;

public class AltimeterRetItem {
    public String name;
    public String value;
}
