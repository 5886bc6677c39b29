/*
 * Parses one lens's tab- and newline-delimited text into named fields and spec sections, and keeps
 * the raw text as well. The constructor fills the basic fields from the second line and hands the
 * remaining lines to parseSpec for the spec sections. It then copies the basic fields into
 * basicInfoList as ten labelled pairs. It is Serializable, as are its SpecList members.
 */
package it.welridor.lensgenius.Bean;

import java.io.Serializable;
import java.util.ArrayList;

public class LensBean implements Serializable{
    /**
     * Each basic field stays "N/A" unless its segment of the second line parses.
     */
    private String lensName="N/A";
    private String brand="N/A";
    private String aka="N/A";
    private String lensType="N/A";
    private String format="N/A";
    private String focus="N/A";
    private String mount="N/A";
    private String releaseDate="N/A";
    private String price="N/A";
    private String madeIn="N/A";
    private String status="N/A";
    private String infoStr="N/A";
    private SpecList basicInfoList=new SpecList();
    private ArrayList<SpecList> specLists=new ArrayList<>();
    private int id;

    public int getId() {
        return id;
    }

    public String getLensName() {
        return lensName;
    }

    public String getBrand() {
        return brand;
    }

    public String getAka() {
        return aka;
    }

    public String getLensType() {
        return lensType;
    }

    public String getFormat() {
        return format;
    }

    public String getFocus() {
        return focus;
    }

    public String getMount() {
        return mount;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getPrice() {
        return price;
    }

    public String getMadeIn() {
        return madeIn;
    }

    public String getStatus() {
        return status;
    }

    public String getInfoStr() {
        return infoStr;
    }

    public ArrayList<SpecList> getSpecLists() {
        return specLists;
    }

    public SpecList getBasicInfoList() {
        return basicInfoList;
    }

    public LensBean(int id,String parseStr) {
        this.infoStr=parseStr;
        this.id=id;
        // Blank lines are folded away first, so the lines are: the name, the basic info, one
        // skipped line at index 2, then one spec section per line. The text needs at least two
        // lines, and ten double-tab segments on the second line, or the indexing below throws.
        String[] arr=parseStr.replace("\n\n","\n").split("\\n");
        this.lensName=arr[0].replace("\t","");
        String[] basicInfoArr=arr[1].split("\t\t");
        // A segment counts only if it holds exactly one colon with text after it. For "Focus:
        // Manual", split(":") gives two parts and split(": ")[1] gives "Manual", while "Focus:" or
        // a value with its own colon keeps the default.
        if(basicInfoArr[0].split(":").length==2) brand=basicInfoArr[0].split(": ")[1];
        if(basicInfoArr[1].split(":").length==2) aka=basicInfoArr[1].split(": ")[1];
        if(basicInfoArr[2].split(":").length==2)lensType=basicInfoArr[2].split(": ")[1];
        if(basicInfoArr[3].split(":").length==2) format=basicInfoArr[3].split(": ")[1];
        if(basicInfoArr[4].split(":").length==2) focus=basicInfoArr[4].split(": ")[1];
        if(basicInfoArr[5].split(":").length==2) mount=basicInfoArr[5].split(": ")[1];
        if(basicInfoArr[6].split(":").length==2) releaseDate=basicInfoArr[6].split(": ")[1];
        // Any "(Check Current Price)" text is also removed from the price.
        if(basicInfoArr[7].split(":").length==2) price=basicInfoArr[7].split(": ")[1].replace("(Check Current Price)","");
        if(basicInfoArr[8].split(":").length==2)madeIn=basicInfoArr[8].split(": ")[1];
        if(basicInfoArr[9].split(":").length==2) status=basicInfoArr[9].split(": ")[1];
        parseSpec(arr);
        basicInfoList.setDescription("Basic Information");
        basicInfoList.addToPairList("Brand",brand);
        basicInfoList.addToPairList("Also Known As",aka);
        basicInfoList.addToPairList("Lens Type",lensType);
        basicInfoList.addToPairList("Format",format);
        basicInfoList.addToPairList("Focus",focus);
        basicInfoList.addToPairList("Mount",mount);
        basicInfoList.addToPairList("Release Date",releaseDate);
        basicInfoList.addToPairList("Price",price);
        basicInfoList.addToPairList("Made in",madeIn);
        basicInfoList.addToPairList("Status",status);
    }

    private void parseSpec(String[] arr) {
        // Starts at index 3. Each line splits on double tabs into a title and then entries, and
        // only entries with exactly one tab become pairs; "Optics\t\tElements\t7\t\tGroups\t5"
        // gives title "Optics" with (Elements, 7) and (Groups, 5).
        for(int i=3;i<arr.length;i++){
            String[] specListArr=arr[i].split("\\t\\t");
            SpecList specList=new SpecList();
            specList.setDescription(specListArr[0]);
            for(int j=1;j<specListArr.length;j++){
                String[] subArr=specListArr[j].split("\\t");
                if(subArr.length==2)specList.addToPairList(subArr[0],subArr[1]);
            }
            specLists.add(specList);
        }
    }
}
