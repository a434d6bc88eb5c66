/*
 * Shows each game as a list row with its name and a logo picked by the game's numeric id. The
 * adapter keeps its own list and reports that list's size as the row count. getView either
 * inflates a new row and caches its child views in a ViewHolder tag, or reuses a recycled row
 * through that tag. The context must be an Activity, because its layout inflater is used, and its
 * application object must be a LottoPomocnik.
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

import pl.lanririx.lottopomocnik.LottoPomocnik;
import pl.lanririx.lottopomocnik.R;
import pl.lanririx.lottopomocnik.entity.LottoGame;

/**
 * Klasa do obsługi listy gier dostępnych z poziomu aplikacji
 *
 */
public class GamesListAdapter extends ArrayAdapter<LottoGame>{
    private LottoPomocnik lottoPomocnik;
    private Context context;
    private List<LottoGame> gamesList;
    
    /**
     * The superclass gets only the row layout and no items, so the row count comes from gamesList
     * through getCount rather than from ArrayAdapter's own storage.
     */
    public GamesListAdapter (Context context, List<LottoGame> gamesList){
        super(context, R.layout.game_list_row);
        lottoPomocnik = (LottoPomocnik) context.getApplicationContext();
        this.context = context;
        this.gamesList = gamesList;
    }
    
    @Override
    public int getCount(){
        return this.gamesList.size();
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        ViewHolder viewHolder;
        
        // A null convertView means there is no recycled row to reuse. A new row is inflated, its
        // views are looked up once and stored as the tag, and later binds read them back from that
        // tag.
        if(convertView == null){
            viewHolder = new ViewHolder();
            LayoutInflater inflater = ((Activity)this.context).getLayoutInflater();
            convertView = inflater.inflate(R.layout.game_list_row, null);
            
            viewHolder.logo = (ImageView) convertView.findViewById(R.id.gameLogo);
            viewHolder.name = (TextView) convertView.findViewById(R.id.gameName);
            
            convertView.setTag(viewHolder);
        } else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        
        // The name is set on every bind because a recycled row still shows the text of the game it
        // showed last.
        viewHolder.name.setText(this.gamesList.get(position).getName());
        
        // Logo dobierane według identyfikatora gry
        int gameId = this.gamesList.get(position).getIdGame();
        // Ids 1 to 6 each map to one drawable; for example, a game with id 4 gets
        // logo_multi_multi.
        switch (gameId){
            case 1: 
                viewHolder.logo.setImageResource(R.drawable.logo_lotto);
                break;
            case 2: 
                viewHolder.logo.setImageResource(R.drawable.logo_lotto_plus);
                break;
            case 3:
                viewHolder.logo.setImageResource(R.drawable.logo_ekstra_pensja);
                break;
            case 4:
                viewHolder.logo.setImageResource(R.drawable.logo_multi_multi);
                break;
            case 5:
                viewHolder.logo.setImageResource(R.drawable.logo_mini_lotto);
                break;
            case 6:
                viewHolder.logo.setImageResource(R.drawable.logo_kaskada);
                break;
        }
        
        return convertView;
    }
    
    /**
     * Caches the row's child views so findViewById runs only when a row is first inflated.
     */
    static class ViewHolder{
        ImageView logo;
        TextView name;
    }
}
