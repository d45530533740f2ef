package com.sg.dorsalio.baseClasses;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentTransactions {

    /**
     * When keepBackStack is false, the whole back stack is popped and the fragment is added on top.
     * When it is true, the container content is replaced and the stack is kept. In both cases the
     * transaction is pushed to the back stack.
     */
    public static void replaceFragment(Context context, Fragment fragment, String tag, int container, Boolean keepBackStack) {
        FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        if (!keepBackStack)
            fragmentTransaction.add(container, fragment, tag);
        else
            fragmentTransaction.replace(container, fragment, tag);
        fragmentTransaction.addToBackStack(null);

        if (!keepBackStack) {
            // Pops synchronously so the stack is empty before this transaction commits. An
            // IllegalStateException, for example after state was saved, is logged and ends the
            // popping, since every later pop would throw the same.
            while (fragmentManager.getBackStackEntryCount() > 0) {
                try {
                    ((AppCompatActivity) context).getSupportFragmentManager().popBackStackImmediate();
                } catch (IllegalStateException e) {
                    Log.e("Fragment Error", e.getMessage());
                    break;
                }
            }
        }
        Log.e("FragmentCount", ((AppCompatActivity) context).getSupportFragmentManager().getBackStackEntryCount() + " Tag " + tag);

        fragmentTransaction.commit();
    }

    @NonNull
    public static String getCurrentFragmentTag(Activity context, int container) {
        // Always returns the empty string. The arguments are not used.
        String tag = "";
        return tag;
    }

    public static Fragment getCurrentFragment(Activity context, int container) {
        return ((AppCompatActivity) context).getSupportFragmentManager().findFragmentById(container);
    }

    public static Fragment getCurrentFragment(Activity context, String tag) {
        return ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag(tag);
    }

    public static void removeAllFragments(FragmentManager fm) {
        for (Fragment fragment : fm.getFragments()) {
            fm.beginTransaction().remove(fragment).commit();
        }
    }

    public static void removePreviousFragment(Context context, int fragmentsToRemove) {
        if (((AppCompatActivity) context).getSupportFragmentManager().getBackStackEntryCount() > 1) {
            // Starts at the second-newest entry and pops asynchronously fragmentsToRemove times.
            // For example, with 5 entries and 2 to remove, index goes 3 to 1, giving two pops.
            int index = ((AppCompatActivity) context).getSupportFragmentManager().getBackStackEntryCount() - 2;

            int finalIndex = index - fragmentsToRemove;
            while (index > finalIndex) {
                ((AppCompatActivity) context).getSupportFragmentManager().popBackStack();
                index--;
            }
        }
    }
}
