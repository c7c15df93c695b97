/*
 * A FragmentFactory that builds CityListFragment with a direct constructor call and leaves every
 * other class name to the default reflective instantiation.
 */
package com.qualaro.booktok.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.qualaro.booktok.ui.city.CityListFragment

class MyFragmentFactory : FragmentFactory {
    private var arg1 = 0

    constructor() {

    }

    constructor(arg1: Int) : this() {
        this.arg1 = arg1
    }

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) { //可以在这里直接new Fragment，而不是通过反射创建
            // Matching is on the fully qualified class name that the FragmentManager passes in.
            CityListFragment::class.java.name -> CityListFragment()
            else -> super.instantiate(
                classLoader,
                className
            ) //其他情况返回父类的实现对象
        }


    }
}
