/*
 * Shows the artist catalogue as a two-column grid in which the user can search by name, tick
 * several artists and submit them together for following. initUi wires the views and the search
 * box and starts the list fetch. The server reply arrives in getApiResponse, which builds the
 * adapter, so the select button and the search box do nothing until then. Ticks are stored on the
 * shared model objects, so they survive a search. A successful submit sends a local
 * "updateArtistList" broadcast and closes the screen, and the coin balance is loaded in initUi and
 * again on each onResume.
 */
package com.sg.dorsalio.activity.multiCeleb;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rd.utils.DensityUtils;
import com.sg.dorsalio.R;
import com.sg.dorsalio.apiConnections.ApiCallBack;
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback;
import com.sg.dorsalio.apiConnections.RequestGenerator;
import com.sg.dorsalio.baseClasses.BaseActivity;
import com.sg.dorsalio.baseClasses.BaseResponseModel;
import com.sg.dorsalio.baseClasses.WalletCoinBalance;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.models.CeleblistResponseModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collection;

public class CelebListActivity extends BaseActivity implements ApiResponseErrorCallback

{
    /**
     * Grid of artist cards; its layout manager, spacing and adapter are set only once a non-empty
     * list arrives.
     */
    private RecyclerView  mCelebRecyclerView;
    /**
     * Backing list for the adapter; a fresh list replaces it on each successful non-empty fetch.
     */
    ArrayList<CeleblistResponseModel> mcelebArrayList = new ArrayList<>();

    /**
     * Null until the first non-empty list arrives, which is why the click and search handlers test
     * it.
     */
    private CelebListSelectionAdapter celeblistSelectAdapter;
    private SearchView celeb_searchView;
    private TextView no_datafound;
    /**
     * Coin counter, written by both WalletCoinBalance callbacks.
     */
    private TextView walletcoint;
    private boolean selectedceleb = false;

    @Override
    protected int getLayoutById() {
        return R.layout.celeblist_page;
    }

    @Override
    protected void initUi() {
        celeb_searchView = findViewById(R.id.celeb_searchView);
        mCelebRecyclerView = findViewById(R.id.celeb_recycler_view);

        no_datafound =  findViewById(R.id.no_data_found);
        walletcoint =  findViewById(R.id.icon_coin_text);

        Toolbar toolbar =  findViewById(R.id.toolbar_celebS);
        setSupportActionBar(toolbar);
        // Home-as-up is turned off here, so the toolbar shows no back arrow.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);

        ImageView select_artist =  findViewById(R.id.getSelected);
        select_artist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getSelected() scans the full list, so an artist checked before a search narrowed
                // the list is still submitted. Before the list loads there is no adapter and
                // nothing to submit.
                if(celeblistSelectAdapter != null && celeblistSelectAdapter.getSelected().size() >0){

                    // Joins the ticked ids with a comma between each pair and none after the last;
                    // ticked ids 4, 9 and 12 give "4,9,12".
                    StringBuilder stringArtist = new StringBuilder();
                    for (int i = 0; i < celeblistSelectAdapter.getSelected().size(); i++) {
                        stringArtist.append(celeblistSelectAdapter.getSelected().get(i).id);
                        if (i == celeblistSelectAdapter.getSelected().size() - 1) {
                            celeblistSelectAdapter.getSelected().size();
                        } else {
                            celeblistSelectAdapter.getSelected().size();
                            stringArtist.append(",");
                        }
                    }

                    submitMultipleArtistonServer(stringArtist.toString().trim());

                }else{
                    showToast("No Selection");
                }

            }
        });





        // Asks WalletCoinBalance for the coin count, and the result callback writes it into the
        // counter text.
        new WalletCoinBalance(CelebListActivity.this, new WalletCoinBalance.ReturnWalletCoin() {
            @Override
            public void result(int coincount) {
                walletcoint.setText(String.valueOf(coincount));
            }
        }).execute();

        // Both submit and each keystroke rerun the filter, so the grid narrows as the user types;
        // returning false lets SearchView run its own default handling as well.
        celeb_searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Before the list loads, the adapter is null and there is nothing to filter.
                if (celeblistSelectAdapter != null)
                    celeblistSelectAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (celeblistSelectAdapter != null)
                    celeblistSelectAdapter.getFilter().filter(newText);
                return false;
            }
        });


        // The reply comes back through getApiResponse with FETCH_ARTIST_LIST.
        setceleblistdata();

    }

    /**
     * Sends all chosen ids in one request; the reply comes back through getApiResponse with
     * MULTIPLE_FOLLOW_ARTIST, and a failure through getApiError.
     */
    private void submitMultipleArtistonServer(final String artistIds) {


        ApiConstants.API_INTERFACE.submitUMultipleFollowArtist(RequestGenerator.getMultipleArtist(artistIds))
                .enqueue(new ApiCallBack<>(CelebListActivity.this, this, ApiConstants.MULTIPLE_FOLLOW_ARTIST, true));

       
    }

    private void setceleblistdata() {

        ApiConstants.API_INTERFACE.getArtistList().enqueue(new ApiCallBack<>(CelebListActivity.this, this, ApiConstants.FETCH_ARTIST_LIST, true));
    }

    /**
     * The home item goes back; any other item is left to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }
    }

    /**
     * Both requests report here and are told apart by requestCode; a status of 1 counts as
     * success, and any other status shows the server's errorMsg.
     */
    @Override
    public void getApiResponse(Object response, int requestCode) {

        if (requestCode == ApiConstants.FETCH_ARTIST_LIST) {

            BaseResponseModel responseModel = (BaseResponseModel) response;

            if (responseModel.status == 1) {
                // The data field is copied as a raw collection and taken to hold artist models; no
                // element is checked here.
                final ArrayList<CeleblistResponseModel> mlist = new ArrayList<>((Collection) responseModel.data);


                // An empty list shows the no-data notice and leaves the grid without an adapter.
                if(mlist.size()>0){
                    no_datafound.setVisibility(View.GONE);

                    mcelebArrayList = new ArrayList<>();
                    mcelebArrayList.addAll(mlist);
                    celeblistSelectAdapter = new CelebListSelectionAdapter(CelebListActivity.this, mcelebArrayList);
                    mCelebRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                    // Spacing is 10 dp converted to pixels and shared out across the two columns,
                    // as traced in GridSpacingItemDecoration.
                    mCelebRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dpToPx(10), true));
                    mCelebRecyclerView.setAdapter(celeblistSelectAdapter);

                }else{
                    no_datafound.setVisibility(View.VISIBLE);
                }
            } else {

                showToast(responseModel.errorMsg);
            }
        }else if (requestCode == ApiConstants.MULTIPLE_FOLLOW_ARTIST) {
            BaseResponseModel model = (BaseResponseModel) response;
            if (model.status == 1) {
                showToast("Done");
                // Sent through LocalBroadcastManager, so only receivers in this app registered for
                // the "updateArtistList" action get it; the screen then closes.
                Intent intent = new Intent("updateArtistList");
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                finish();

            } else {
            showToast("Please try again!  : "+model.errorMsg);
            }
        }
    }

    /**
     * A failed call of either request lands here; requestCode is not read, so both requests show
     * the same toast with the error message.
     */
    @Override
    public void getApiError(Throwable t, int requestCode) {

        showToast("Please try again! : "+t.getMessage());
    }



    /**
     * Reloads the coin count each time the screen returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();


        new WalletCoinBalance(CelebListActivity.this, new WalletCoinBalance.ReturnWalletCoin() {
            @Override
            public void result(int coincount) {
                walletcoint.setText(String.valueOf(coincount));
            }
        }).execute();

    }

    /**
     * Gives grid cells even gaps. With includeEdge, each column gets left = spacing -
     * column*spacing/spanCount and right = (column+1)*spacing/spanCount, so the two sides of
     * neighbouring cells add up to exactly spacing, even after integer division. With spanCount 2
     * and spacing 10, column 0 gets left 10 and right 5, and column 1 gets left 5 and right 10, so
     * the middle gap is 5+5=10, the same as both outer edges.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets top space, and every row gets bottom space, so rows sit
                // spacing apart with the same margin at top and bottom.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    /**
     * Keeps two lists: celebselectlist, the full list, and filteredCelebList, the one shown. They
     * are the same list object until a filter runs, and both hold the same model objects, which
     * carry the ticks.
     */
    private class CelebListSelectionAdapter extends RecyclerView.Adapter<CeleblistSelectViewHolder> implements Filterable {

         private Context context;
         private ArrayList<CeleblistResponseModel> celebselectlist;
        public CelebListSelectionAdapter(Context context, ArrayList<CeleblistResponseModel> mcelebArrayList) {

            this.context = context;
            this.celebselectlist = mcelebArrayList;
            this.filteredCelebList = mcelebArrayList;

        }
        private ArrayList<CeleblistResponseModel> filteredCelebList;


        @Override
        public CeleblistSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(context).inflate(R.layout.celebselectlist_item, parent, false);
            return new CeleblistSelectViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final CeleblistSelectViewHolder holder, int position) {

            // position indexes the shown list, not the full list.
            final CeleblistResponseModel current = filteredCelebList.get(position);

            holder.celeb_name.setText(current.name);
            // Both images use the same profile path appended to the media base address.
            loadImage(holder.celeb_fullimage, "https://media.example/" + current.profile);
            loadImage(holder.celeb_icon, "https://media.example/" + current.profile);

            // Each bind sets the tick overlay from the model, so a recycled card never keeps
            // another artist's tick.
            holder.mSelected_celeb.setVisibility(current.isChecked() ? View.VISIBLE : View.GONE);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Toggling the model rather than only the view keeps the tick when the card
                    // scrolls off or a search hides it, and lets getSelected find it.
                    current.setChecked(!current.isChecked());
                    holder.mSelected_celeb.setVisibility(current.isChecked() ? View.VISIBLE : View.GONE);

                }
            });
            // The view button opens the details screen with the model passed as a Serializable
            // under "Celeb_details".
            holder.celeb_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Bundle data = new Bundle();
                    Intent i = new Intent(CelebListActivity.this, CelebDetailsActivity.class);
                    data.putSerializable("Celeb_details", current);
                    i.putExtras(data);
                    startActivity(i);

                }
            });

        }

        @Override
        public int getItemCount() {
            return filteredCelebList.size();
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {

                    String charString = charSequence.toString();
                    // Built in a local list, since this runs off the main thread. Only
                    // publishResults swaps the shown list.
                    ArrayList<CeleblistResponseModel> shownList = celebselectlist;
                    // An empty query shows the whole list again.
                    if (charString.isEmpty()) {

                        shownList = celebselectlist;
                    } else {

                        // Query "AN" keeps a row named "Anna" and drops one named "Bob"; the
                        // matches go into a new list, so the full list is never changed.
                        ArrayList<CeleblistResponseModel> filteredList = new ArrayList<>();
                        for (CeleblistResponseModel row : celebselectlist) {
                            // case-insensitive match on the name
                            if (row.name.toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(row);
                            }

                            shownList = filteredList;
                        }
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = shownList;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // Filtering runs off the main thread, and the shown list is swapped only here,
                    // on the main thread, before notifying.
                    filteredCelebList = (ArrayList<CeleblistResponseModel>) filterResults.values;
                    notifyDataSetChanged();
                }
            };
        }



        /**
         * Each call rescans the whole list and builds a new one in list order; it is empty when
         * nothing is ticked.
         */
        public ArrayList<CeleblistResponseModel> getSelected() {
            ArrayList<CeleblistResponseModel> selected = new ArrayList<>();
            for (int i = 0; i < celebselectlist.size(); i++) {
                if (celebselectlist.get(i).isChecked()) {
                    selected.add(celebselectlist.get(i));
                }
            }
            return selected;
        }

    }
    /**
     * Holds the views of one card, looked up once when the card is inflated.
     */
    private class CeleblistSelectViewHolder extends RecyclerView.ViewHolder{

        ImageView celeb_fullimage;
        CircleImageView celeb_icon;
        FrameLayout mSelected_celeb;
        TextView celeb_name;
        Button celeb_view;

        public CeleblistSelectViewHolder(@NonNull View itemView) {
            super(itemView);

            celeb_fullimage = itemView.findViewById(R.id.celeblist_select_fullimage);
            celeb_icon = itemView.findViewById(R.id.celeblist_select_icon);
            celeb_name = itemView.findViewById(R.id.celeblist_select_name);
            celeb_view = itemView.findViewById(R.id.celeblist_select_view);
            mSelected_celeb = itemView.findViewById(R.id.selected_celeb);


        }
    }


}
