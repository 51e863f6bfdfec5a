/*
 * Binds a list of verse strings to a RecyclerView, one card per string. Each new row inflates the
 * verse layout, the holder caches its card and text views, and binding writes the string at that
 * position into the text view.
 */
package com.pelveria.shreeganeshaarti.aarti;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelveria.shreeganeshaarti.R;

import java.util.List;

public class RVAdapter extends RecyclerView.Adapter<RVAdapter.AartiViewHolder>  {

    public static class AartiViewHolder extends RecyclerView.ViewHolder {
        CardView cv;
        TextView verse;
        AartiViewHolder(View itemView) {
            super(itemView);
            cv = (CardView)itemView.findViewById(R.id.cv);
            verse = (TextView)itemView.findViewById(R.id.verse);
        }

    }

    List<String> aarti;

    RVAdapter(List<String> aarti){
        // Keeps the caller's list rather than a copy, so the item count follows that list's size.
        this.aarti = aarti;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public AartiViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.aarti_verse, viewGroup, false);
        return new AartiViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AartiViewHolder holder, int position) {
        // RecyclerView binds only positions below getItemCount(), so get() stays within the list.
        holder.verse.setText(aarti.get(position));
    }

    @Override
    public int getItemCount() {
        return aarti.size();
    }
}
