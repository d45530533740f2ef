/*
 * Reports a package row's plain click and its selection as a subscription, each with adapter
 * position.
 */
package com.sg.dorsalio.callbacks;

import com.sg.dorsalio.models.PackageModel;

public interface PackageCallback {

    void onPackageClick(int adapterPosition, PackageModel.Package packageItem);

    void onSubscriptionSelected(int adapterPosition, PackageModel.Package packageItem);
}
