/* Stand-in for the Adivery ads library (not the real library; ads are not rebuilt): the activity
 * that shows a full-screen ad through FullscreenAdPresenter. */
package com.adivery.b4a;

import android.app.Activity;
import android.os.Bundle;

import com.adivery.sdk.ActivityPresenter;
import com.adivery.sdk.FullscreenAdPresenter;

public class AdiveryActivity extends Activity {
    private ActivityPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new FullscreenAdPresenter(this, Adivery.adFor(getIntent().getStringExtra(Adivery.EXTRA_PLACEMENT)));
        presenter.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }
}
