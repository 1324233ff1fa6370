package org.simpleframework.xml.transform;

public class u6e6u6e0u6dfu6e8 {
    public static int _۟ۢۧۡۥ;
}
