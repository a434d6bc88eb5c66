/*
 * Shows the statistics entries as rows, each pairing an icon with a name taken from a StatItem.
 * Rows are inflated from stats_list_row and recycled through a ViewHolder tag. The context must be
 * an Activity, because its layout inflater is used.
 */
package pl.lanririx.lottopomocnik.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import pl.lanririx.lottopomocnik.R;

/**
 *  Klasa odpowiedzialna za wyświetlanie listy statystyk.
 *  
 */
public class StatsListAdapter extends ArrayAdapter<StatItem>{
    private Context context;
    private List<StatItem> statsList;
    
    /**
     * The superclass receives no items, so getCount reads the held list instead.
     */
    public StatsListAdapter(Context context, List<StatItem> statsList){
        super(context, R.layout.ticket_row);
        this.context = context;
        this.statsList = statsList;
    }
    
    @Override
    public int getCount(){
        return this.statsList.size();
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        ViewHolder viewHolder;

        if(convertView == null){
            viewHolder = new ViewHolder();

            LayoutInflater inflater = ((Activity)this.context).getLayoutInflater();
            convertView = inflater.inflate(R.layout.stats_list_row, null);

            viewHolder.statIcon = (ImageView) convertView.findViewById(R.id.statIcon);
            viewHolder.statName = (TextView) convertView.findViewById(R.id.statName);

            convertView.setTag(viewHolder);
        } else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // getIdLogo must hold a drawable resource id. It is unboxed here, so a null id throws
        // NullPointerException.
        viewHolder.statIcon.setImageResource(this.statsList.get(position).getIdLogo());
        viewHolder.statName.setText(this.statsList.get(position).getName());

        return convertView;
    }
    
    /**
     * Caches the icon and label so a recycled row skips findViewById.
     */
    static class ViewHolder{
        ImageView statIcon;
        TextView statName;
    }
}
