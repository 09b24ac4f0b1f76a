/*
 * Activity base that creates its view binding by reflection, shows it as the content view, and
 * makes the status bar transparent. It then hands control to the subclass through onViewReady.
 */
package com.dalnofen.baseutils

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import unnamed.StatusBarUtils

/**
 * Activity基类
 */
abstract class BaseWHActivity<T : ViewBinding> : AppCompatActivity() {
    lateinit var binding //当前类绑定的
            : T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //在这里统一实现viewbinding
        val type: Type = javaClass.genericSuperclass!!
        // Requires the subclass to extend this class directly with a concrete binding type as its
        // first type argument. Otherwise the cast or lookup fails when the activity starts.
        val aClass = (type as ParameterizedType).actualTypeArguments[0]
        val method = (aClass as Class<*>).getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java
        )
        binding = method.invoke(null, layoutInflater) as T
        setContentView(binding.root)
        //沉浸式状态栏
        StatusBarUtils.setMode(this, false)
        StatusBarUtils.setColor(this, Color.TRANSPARENT)
        // Runs last, so subclasses can use binding and the content view right away.
        onViewReady(savedInstanceState)
    }

    /**
     * 处理一些业务逻辑
     */
    abstract fun onViewReady(savedInstanceState: Bundle?)
}
