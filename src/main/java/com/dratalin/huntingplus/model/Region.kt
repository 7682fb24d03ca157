/*
 * Region with a fixed name, a mutable Int image and a checked flag that defaults to false.
 */
package com.dratalin.huntingplus.model

class Region {
    val name: String
    var image: Int
    var isChecked: Boolean

    constructor(name: String, image: Int, isChecked: Boolean = false) {
        this.name = name
        this.image = image
        this.isChecked = isChecked
    }

}
