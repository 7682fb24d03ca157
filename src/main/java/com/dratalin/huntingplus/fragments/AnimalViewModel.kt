/*
 * Empty ViewModel subclass that holds no state and defines no methods.
 */
package com.dratalin.huntingplus.fragments

import androidx.lifecycle.ViewModel

class AnimalViewModel : ViewModel() {


}
