/*
 * Loads the installed apps once and gives them to the activity through LiveData.
 */
package com.beltevel.hotspeed.phone.ui.clear.uninstall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltevel.hotspeed.phone.app.App
import com.beltevel.hotspeed.phone.data.AppEntity
import com.beltevel.hotspeed.phone.util.AppUtil
import kotlinx.coroutines.launch

class UninstallViewModel : ViewModel() {
    var apps: MutableLiveData<List<AppEntity>> = MutableLiveData()

    fun loadApp() {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so value is set directly here, with no
            // postValue.
            apps.value = AppUtil.allApp(App.context)
        }
    }

}
