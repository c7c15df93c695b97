package com.qualaro.reader.ui.read

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.qualaro.booktok.databinding.ReaderActivityReadBookBinding

/**
 * The reading screen, opened with the extras bookId and book_lang.
 */
class ReadBookActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ReaderActivityReadBookBinding.inflate(layoutInflater).root)
    }
}
