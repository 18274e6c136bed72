/*
 * Shows a centered long toast whose custom view is inflated and filled with the given text, using
 * the application singleton as context.
 */
package com.quavafen.template.module.follow

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.quavafen.template.R
import com.quavafen.template.StringCipher
import com.quavafen.template.application.PlayLetApplication

/**
 * Shows a long toast built from the custom toast layout.
 */
object CustomToast {
    fun show(toastText: CharSequence?) {
        val context = PlayLetApplication.getInstance()
        // The service name comes from StringCipher.decrypt; the cast throws if the result is not a
        // LayoutInflater.
        val inflater: LayoutInflater = context.getSystemService(StringCipher.decrypt("")) as LayoutInflater
        // With no parent, the layout's root layout parameters are not applied.
        val view: View = inflater.inflate(R.layout.toast_custom, null)
        val textView: TextView = view.findViewById(R.id.text)
        // A null toastText shows an empty label.
        textView.setText(toastText)
        val toast = Toast(context.getApplicationContext())
        toast.setView(view)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.setDuration(Toast.LENGTH_LONG)
        toast.show()
    }

}
