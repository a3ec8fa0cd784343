package com.elvivan.module.auth.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * A call-show / wallpaper setting page of the service center's auth flow that this app never
 * opens (no route or code starts it); it exists for the Hilt component, which lists it and
 * injects nothing into it.
 */
class CSSetCallShowIxbeLiaActivity : AppCompatActivity()
