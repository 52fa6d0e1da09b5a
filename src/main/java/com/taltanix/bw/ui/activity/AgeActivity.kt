/*
 * Age gate screen that sets fixed Spanish prompt texts in code. It returns RESULT_OK to its
 * launcher only when the user confirms.
 */
package com.taltanix.bw.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.taltanix.bw.databinding.ActivityAgeBinding

class AgeActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Assigned in onCreate before any click listener can fire; reading it earlier throws.
     */
    lateinit var binding: ActivityAgeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAgeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The texts are set in code, so they ignore the device locale and any layout text.
        binding.header1.text = "Esta aplicación es únicamente para mayores de edad."
        binding.header2.text = "¿Eres mayor de edad?"
        binding.buttonNo.text = "No"
        binding.buttonYes.text = "Sí"
        binding.note.text = "Debes tener 18 años o más para acceder a esta aplicación. Forma parte de nuestro compromiso con el juego responsable."
        binding.afterNo.text = "Debes ser mayor de 18 años para acceder a esta aplicación."

        // No keeps the screen open with the notice; Yes closes it with RESULT_OK.
        binding.buttonNo.setOnClickListener {
            binding.afterNo.visibility = View.VISIBLE
        }

        binding.buttonYes.setOnClickListener {
            // Without this the launcher receives the default cancelled result, the same as backing
            // out.
            setResult(RESULT_OK)
            finish()
        }
    }
}
