/*
 * Caches the nameTxt TextView of one row so an adapter can set text without repeated lookups; the
 * row layout must contain that id.
 */
package dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tallatix.android.R;

public class NameViewHolder extends RecyclerView.ViewHolder{

    public TextView nameText;

    public NameViewHolder(View view){
        super(view);

        nameText = view.findViewById(R.id.nameTxt);
    }
}
