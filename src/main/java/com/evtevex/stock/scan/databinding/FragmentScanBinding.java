/*
 * Holds typed references to the eight views of the fragment_scan layout: the ConstraintLayout root
 * plus a button, guideline, back image, progress bar, title, graphic overlay and camera preview.
 * Both inflate overloads inflate the layout and then call bind. bind looks up each child by id and
 * builds the instance only if all seven are found; otherwise it throws, naming the first missing
 * id. Callers keep the binding and read its public final fields instead of searching the view tree
 * again.
 */
package com.evtevex.stock.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evtevex.stock.barcode.camera.GraphicOverlay;
import com.evtevex.stock.scan.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentScanBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton btnScanCannotRead;

    public final Guideline guidelineScan;

    public final ImageView ivScanBack;

    public final ProgressBar progressScan;

    public final MaterialTextView tvScanTitle;

    public final GraphicOverlay viewScanGraphicOverlay;

    public final PreviewView viewScanPreview;

    /**
     * Private, so instances come only from bind, which has already checked every view for null.
     */
    private FragmentScanBinding(ConstraintLayout rootView, MaterialButton btnScanCannotRead,
        Guideline guidelineScan, ImageView ivScanBack, ProgressBar progressScan,
        MaterialTextView tvScanTitle, GraphicOverlay viewScanGraphicOverlay,
        PreviewView viewScanPreview) {
        this.rootView = rootView;
        this.btnScanCannotRead = btnScanCannotRead;
        this.guidelineScan = guidelineScan;
        this.ivScanBack = ivScanBack;
        this.progressScan = progressScan;
        this.tvScanTitle = tvScanTitle;
        this.viewScanGraphicOverlay = viewScanGraphicOverlay;
        this.viewScanPreview = viewScanPreview;
    }

    /**
     * Returns the layout root, which bind has already cast to ConstraintLayout.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentScanBinding inflate(LayoutInflater inflater) {
        // A null parent and false mean the root gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    public static FragmentScanBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params, and attaching is done
        // by hand below. If attachToParent is true and parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentScanBinding bind(View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        id = R.id.btn_scan_cannot_read;
        // findChildViewById searches the children of rootView. A null result skips all later
        // lookups and falls through to the throw at the end.
        MaterialButton btnScanCannotRead = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (btnScanCannotRead != null) {
            id = R.id.guideline_scan;
            Guideline guidelineScan = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineScan != null) {
                id = R.id.iv_scan_back;
                ImageView ivScanBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivScanBack != null) {
                    id = R.id.progress_scan;
                    ProgressBar progressScan = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (progressScan != null) {
                        id = R.id.tv_scan_title;
                        MaterialTextView tvScanTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvScanTitle != null) {
                            id = R.id.view_scan_graphic_overlay;
                            GraphicOverlay viewScanGraphicOverlay = (GraphicOverlay) ViewBindings.findChildViewById(rootView, id);
                            if (viewScanGraphicOverlay != null) {
                                id = R.id.view_scan_preview;
                                PreviewView viewScanPreview = (PreviewView) ViewBindings.findChildViewById(rootView, id);
                                if (viewScanPreview != null) {
                                    // The cast assumes the layout root is a ConstraintLayout; any
                                    // other root type throws ClassCastException here.
                                    return new FragmentScanBinding((ConstraintLayout) rootView,
                                        btnScanCannotRead, guidelineScan, ivScanBack, progressScan,
                                        tvScanTitle, viewScanGraphicOverlay, viewScanPreview);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_scan_title is absent, the first four lookups succeed and id still holds
        // R.id.tv_scan_title. getResourceName then turns that id into its full package:type/name
        // string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
