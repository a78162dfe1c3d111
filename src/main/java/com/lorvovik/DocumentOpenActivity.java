/*
 * Takes all loading and display from EbookViewActivity; only Back differs, finishing so the list
 * beneath shows again.
 */
package com.lorvovik;

/**
 * The ebook list's document screen: the PDF named under EBOOK_URL_KEY, shown as EbookViewActivity
 * shows it. Back returns to the list.
 */
public class DocumentOpenActivity extends EbookViewActivity {

    @Override
    public void onBackPressed() {
        finish();
    }
}
