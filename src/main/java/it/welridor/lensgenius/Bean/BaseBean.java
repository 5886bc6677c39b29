/*
 * Holds an integer id and a string, both set once in the constructor and only read afterwards.
 */
package it.welridor.lensgenius.Bean;

public class BaseBean {
    private int id;
    private String metaStr;

    public int getId() {
        return id;
    }

    public String getMetaStr() {
        return metaStr;
    }

    public BaseBean(int id, String metaStr) {
        this.id = id;
        this.metaStr = metaStr;
    }
}
