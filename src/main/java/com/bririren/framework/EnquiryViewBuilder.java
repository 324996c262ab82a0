package com.bririren.framework;

import java.util.Arrays;
import java.util.Properties;
import java.util.Set;

import javax.swing.Action;
import javax.swing.JComponent;

/**
 * Builds the search screen of an Enquiry: the blocks read-only, with the criteria shown.
 */
public class EnquiryViewBuilder {

    public static View buildEnquiryView(Enquiry enquiry, Properties config) {
        return new MasterView(enquiry, false);
    }

    /**
     * The screen has one search style.
     */
    public static void setSearchStyle(View view, int searchStyle) {
    }

    public static void setSwitchingSearchStyleVisible(View view, boolean visible) {
    }

    /**
     * Shows the criteria in the root block's criteria fields, where the user may change them.
     */
    public static void setPreloadedCriteriaItems(View view, Set<CriteriaItem> criteriaItems) {
        root(view).getCriteriaPanel().setPreloadedCriteriaItems(criteriaItems);
    }

    /**
     * Shows the criteria, then searches with them.
     */
    public static void queryWithPreloaded(View view, Set<CriteriaItem> criteriaItems) {
        setPreloadedCriteriaItems(view, criteriaItems);
        root(view).runSearch();
    }

    /**
     * Only the named criteria can be changed (editable true), or all but them (false).
     */
    public static void setCriteriaItemsAccessibility(View view, boolean editable, String... fieldNames) {
        root(view).getCriteriaPanel().setAccessibility(editable, Arrays.asList(fieldNames));
    }

    /**
     * The root block's Search button runs this action instead.
     */
    public static void customizeSearchAction(View view, Action action) {
        root(view).setSearchAction(action);
    }

    public static void installCriteriaComponent(View view, Action action) {
        root(view).getCriteriaPanel().addAction(action);
    }

    public static void installComponent(View view, int blockIndex, Action action) {
        ((MasterView) view).getBlockPanel(blockIndex).addAction(action);
    }

    public static void installComponent(View view, int blockIndex, JComponent component) {
        ((MasterView) view).getBlockPanel(blockIndex).addComponent(component);
    }

    private static BlockPanel root(View view) {
        return ((MasterView) view).getBlockPanel(-1);
    }
}
