/*
 * An empty ViewModel with no state or requests of its own.
 */
package com.Lorlelix.module_store.vm

import androidx.lifecycle.ViewModel

class ScrapStoreListViewModel : ViewModel() {
}
