/*
 * Holds a drawable resource id and a display name for one statistics entry, which StatsListAdapter
 * shows as an icon and a label.
 */
package pl.lanririx.lottopomocnik.adapter;

public class StatItem {
    private Integer idLogo;
    private String name;
    
    public StatItem(Integer idLogo, String name){
        this.idLogo = idLogo;
        this.name = name;
    }

    public Integer getIdLogo(){
        return idLogo;
    }

    public void setIdLogo(Integer idLogo){
        this.idLogo = idLogo;
    }

    public String getName(){
        return name;
    }

    public void setName(String name){
        this.name = name;
    }
}
