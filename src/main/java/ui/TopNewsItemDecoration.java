/*
 * Offsets top-news tiles by type. The big video tile gets a negative 6-pixel offset on every side,
 * and the big tile gets double side spacing with no vertical gap. Every other tile is treated as
 * the left or right tile of a two-column pair, chosen by its adapter position.
 */
package ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tallatix.android.ui.customviews.tile.TopNewsBigTileView;
import com.tallatix.android.ui.customviews.tile.TopNewsBigVideoTileView;

public class TopNewsItemDecoration extends RecyclerView.ItemDecoration{

    private int spacing;

    public TopNewsItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        state.getItemCount();
        if(view instanceof TopNewsBigVideoTileView){
            // negative offsets let the video tile bleed past its bounds
            outRect.left=-6;
            outRect.right=-6;
            outRect.bottom=-6;
            outRect.top=-6;
        }else if(view instanceof TopNewsBigTileView){
            outRect.left = spacing*2;
            outRect.right = spacing*2;
            outRect.bottom = 0;
            outRect.top = 0;
        }else{
            int tilePosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
            // Odd positions are right tiles. With spacing 8, an even tile gets 8 left and 16 right
            // and the next odd tile gets 16 left and 8 right, so paired tiles sit 32 apart with 8
            // at the outer edges.
            if(tilePosition % 2!=0){
                //right tile
                outRect.left = spacing*2;
                outRect.right = spacing;
            }else{
                //left tile
                outRect.left = spacing;
                outRect.right = spacing*2;
            }
            // Halving uses integer division: spacing 9 gives 4 above and 4 below, so rows end up 8
            // apart.
            outRect.bottom = spacing/2;
            outRect.top = spacing/2;
        }
    }
}
