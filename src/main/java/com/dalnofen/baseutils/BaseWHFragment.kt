/*
 * Fragment base that inflates its view binding by reflection, calls onViewReady, then returns the
 * binding root as the fragment's view.
 */
package com.dalnofen.baseutils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Fragment基类
 */
abstract class BaseWHFragment<T : ViewBinding> : Fragment() {
    lateinit var binding: T
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val type: Type = javaClass.genericSuperclass!!
        val aClass = (type as ParameterizedType).actualTypeArguments[0]
        // Looks up the generated static inflate(LayoutInflater) on the binding class. Invoking it
        // with a null receiver calls it as a static method.
        val method = (aClass as Class<*>).getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java
        )
        binding = method.invoke(null, layoutInflater) as T
        // onViewReady runs before the root view is returned to the fragment manager.
        onViewReady(savedInstanceState)
        return binding.root
    }

    /**
     * 处理一些业务逻辑
     */
    abstract fun onViewReady(savedInstanceState: Bundle?)
}
