/*
 * One named value of a lens spec, fixed at construction. It is Serializable so it can travel
 * inside a LensBean intent extra.
 */
package it.welridor.lensgenius.Bean;

import java.io.Serializable;

public class SpecPair implements Serializable{
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public SpecPair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
