/*
 * Supplies the binding base classes with a non-cancelable loading dialog and with a subclass's
 * generic type arguments, read through reflection.
 */
package com.beltevel.hotspeed.phone.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.beltevel.hotspeed.phone.databinding.DialogBallBinding
import java.lang.reflect.ParameterizedType

/**
 * The loading dialog that showBallDialog shows, from dialog_ball.
 */
fun ballDialog(context: Context): Dialog = Dialog(context).apply {
    setContentView(DialogBallBinding.inflate(LayoutInflater.from(context)).root)
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    setCancelable(false)
}

/**
 * The type argument [index] that [cls] gives to [base].
 */
@Suppress("UNCHECKED_CAST")
fun <T> typeArgument(cls: Class<*>, base: Class<*>, index: Int): Class<T> {
    var type = cls.genericSuperclass
    // Climbs superclasses until base appears with type arguments, unwrapping any other generic
    // superclass to its raw class; a class that never reaches base ends in a failed cast on
    // Object's null superclass.
    while (!(type is ParameterizedType && type.rawType == base)) {
        type = ((if (type is ParameterizedType) type.rawType else type) as Class<*>).genericSuperclass
    }
    // A type variable left open here instead of a concrete class fails this cast.
    return type.actualTypeArguments[index] as Class<T>
}
