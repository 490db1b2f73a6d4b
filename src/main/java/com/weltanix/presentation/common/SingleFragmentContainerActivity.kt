/*
 * Hosts one fragment, supplied by a subclass, in a container that slides up on open and down on
 * finish. Each touch goes to hideKeyboardIfNecessaryOnMotionEvent before normal dispatch, and back
 * presses go to the hosted fragment.
 */
package com.weltanix.presentation.common

import android.os.Bundle
import android.view.MotionEvent

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.weltanix.R

abstract class SingleFragmentContainerActivity : AppCompatActivity(){

    abstract val fragment: Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.container)
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        // The fragment is added only on a fresh start, because on recreation the fragment manager
        // restores it and a second add would stack a duplicate; commitNow makes it present before
        // onCreate returns.
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .add(R.id.container, fragment)
            .commitNow()
    }

    override fun onPause() {
        super.onPause()
        // isFinishing tells a real close apart from going to the background, so the slide-down
        // transition runs only when the activity leaves.
        if(isFinishing) {
            overridePendingTransition(R.anim.slide_out_down, R.anim.slide_in_down)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        hideKeyboardIfNecessaryOnMotionEvent(this, currentFocus, ev)
        return super.dispatchTouchEvent(ev)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {

        // The press is forwarded only if the hosted fragment implements BackButtonListener;
        // otherwise nothing happens here.
        if(supportFragmentManager.findFragmentById(R.id.container) is BackButtonListener) {
            (supportFragmentManager.findFragmentById(R.id.container) as BackButtonListener?)?.onBackPressed()
        }

    }


}
