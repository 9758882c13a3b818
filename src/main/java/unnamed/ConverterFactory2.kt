/*
 * Supplies ViewModels to ViewModelProvider by ignoring the creation extras and passing each
 * requested class to CodePointUtils.createViewModel as a Java class.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object ConverterFactory2 : ViewModelProvider.Factory {
    override fun <VM : ViewModel> create(
        modelClass: KClass<VM>,
        extras: CreationExtras
    ): VM = CodePointUtils.createViewModel(modelClass.java)
}
