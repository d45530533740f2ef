/*
 * Shows a single-choice list of ReportModel options passed in the arguments under "models" and
 * returns that list through ItemClickListener when the proceed view is tapped. The listener is set
 * only by the Activity or Fragment constructors, and only for a CreatePostActivity or HomeFragment
 * host; onDetach clears it. SelectionAdapter reports taps through setItemSelection, which leaves
 * exactly one option marked selected before the list goes back to the listener.
 */
package com.sg.dorsalio.bottomSheets;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sg.dorsalio.R;
import com.sg.dorsalio.activity.Home.HomeFragment;
import com.sg.dorsalio.activity.post.CreatePostActivity;
import com.sg.dorsalio.adapter.SelectionAdapter;
import com.sg.dorsalio.callbacks.SelectionCallback;
import com.sg.dorsalio.constants.AppConstants;
import com.sg.dorsalio.databinding.SelectionBottomSheetBinding;
import com.sg.dorsalio.models.ReportModel;

import java.util.ArrayList;
import java.util.Objects;

public class SelectionBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener, SelectionCallback {
    public static final String TAG = "SelectionBottomSheet";

    private ItemClickListener mListener;
    private SelectionBottomSheetBinding binding;
    private SelectionAdapter selectionAdapter;
    private ArrayList<ReportModel> selectionModels = new ArrayList<>();


    /**
     * Leaves mListener null, so proceed does nothing on an instance made here, including one the
     * framework recreates through this constructor.
     */
    public SelectionBottomSheet() {

    }

    public SelectionBottomSheet(Activity activity) {
        if (activity instanceof CreatePostActivity) {
            // The cast is reached only after the instanceof check and assumes that activity
            // implements ItemClickListener; any other activity gets no listener.
            mListener = (SelectionBottomSheet.ItemClickListener) activity;
        }
    }

    public SelectionBottomSheet(Fragment fragment) {
        if (fragment instanceof HomeFragment) {
            mListener = (SelectionBottomSheet.ItemClickListener) fragment;
        }
    }

    public static SelectionBottomSheet newInstance() {
        return new SelectionBottomSheet();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreateView, so binding is set; the parent of the inflated
        // root is the sheet's container, and clearing its colour lets the layout's own background
        // show.
        View bottomSheet = (View) binding.getRoot().getParent();
        bottomSheet.setBackgroundColor(getResources().getColor(android.R.color.transparent));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.selection_bottom_sheet, container, false);
        Bundle bundle = getArguments();
        // Without arguments nothing is wired: no proceed handler is set and the list stays empty.
        if (getArguments() != null) {
            // The listener receives this same list, carrying the selection flags that
            // setItemSelection sets.
            selectionModels = (ArrayList<ReportModel>) bundle.getSerializable("models");
            binding.tvProceed.setOnClickListener(view -> {
                // The sheet dismisses only when a listener exists; otherwise the tap does nothing
                // and the sheet stays open.
                if (mListener != null) {
                    mListener.onItemClick(selectionModels);
                    dismiss();
                }
            });
            // "type" equal to "CATEGORIES" wins over from_account. from_account defaults to 0, so
            // the delete-reason title shows only when it equals DELETE_ACCOUNT (102); otherwise
            // the layout's title stays.
            if (Objects.equals(bundle.getString("type"), "CATEGORIES")) {
                binding.tvSelectionType.setText(getString(R.string.select_category));
            } else if (bundle.getInt("from_account", 0) == AppConstants.DELETE_ACCOUNT) {
                binding.tvSelectionType.setText(getString(R.string.select_delete_reason));
            }

            binding.rvSelectionOptions.setLayoutManager(new LinearLayoutManager(getActivity()));
            selectionAdapter = new SelectionAdapter(getActivity(), selectionModels, this);
            binding.rvSelectionOptions.setAdapter(selectionAdapter);
        }
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so a later proceed tap cannot call into a detached host.
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }

    public interface ItemClickListener {
        void onItemClick(ArrayList<ReportModel> categories);
    }

    @Override
    public void setItemSelection(ReportModel reportModel, int position) {
        // Clearing every flag first keeps at most one option selected: a tap on position 2 after
        // position 0 leaves only position 2 true.
        for (ReportModel option : selectionModels) {
            option.isSelected = false;
        }
        reportModel.isSelected = true;
        selectionModels.set(position, reportModel);
        // Redraws all rows, so the previously selected row also loses its mark.
        selectionAdapter.notifyDataSetChanged();
    }

}
