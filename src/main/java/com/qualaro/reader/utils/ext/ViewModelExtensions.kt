/*
 * Fetches ViewModels through ViewModelProvider: an activity gets an instance scoped to itself,
 * while a fragment gets the one scoped to its host activity.
 */
package com.qualaro.reader.utils.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

fun <T : ViewModel> AppCompatActivity.getViewModel(clazz: Class<T>): T = ViewModelProvider(this)[clazz]

/**
 * The host activity's instance, shared by its fragments.
 */
fun <T : ViewModel> Fragment.getViewModelOfActivity(clazz: Class<T>): T =
    ViewModelProvider(requireActivity())[clazz]
