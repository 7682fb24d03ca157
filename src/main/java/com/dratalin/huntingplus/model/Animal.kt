/*
 * Animal data record; each instance gets its own default times list.
 */
package com.dratalin.huntingplus.model

data class Animal(
    val name: String ,
    val image: String ,
    val region: String ,
    val times: MutableList<String> = ArrayList(),
    val hazardDescription: String = ""
)
