/*
 * Base for per-process startup steps. It holds the Application, and subclasses do their setup in
 * init().
 */
package com.quavafen.template.application

import android.app.Application

abstract class AppInitializer (application: Application){
    protected  var mApplication:Application
    init {
        mApplication = application
    }

    abstract  fun init()
}
