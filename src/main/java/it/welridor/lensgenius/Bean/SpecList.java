package it.welridor.lensgenius.Bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A titled, ordered list of name and value pairs that addToPairList appends to in call order.
 */
public class SpecList implements Serializable{
    private String description;
    private ArrayList<SpecPair> pairList=new ArrayList<>();

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the live list, so changes made through it show up in getSize and in later reads.
     */
    public ArrayList getPairList() {
        return pairList;
    }

    public void setPairList(ArrayList pairList) {
        this.pairList = pairList;
    }

    public void addToPairList(String name, String value){
        pairList.add(new SpecPair(name,value));
    }

    public int getSize(){
        return pairList.size();
    }
}
