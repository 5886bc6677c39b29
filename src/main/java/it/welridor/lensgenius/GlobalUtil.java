package it.welridor.lensgenius;

/**
 * The filter choices: "All", then the values the shipped lens records hold in each field.
 */
public class GlobalUtil {
    public static final String[] brands={"All","Canon","Nikon","Sony"};
    public static final String[] lensTypes={"All","Prime lens","Zoom lens"};
    public static final String[] mounts={"All","Canon EF","Canon EF-S","Nikon F","Sony E"};
    public static final String[] lensFormats={"All","APS-C","Full Frame"};
}
