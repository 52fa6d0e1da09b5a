/*
 * Three backend kinds with no fields, so each is known only by its name.
 */
package com.taltanix.bw.api.retrofit

/**
 * Which backend a client talks to; RetrofitClient picks the Authorization header by it.
 */
enum class ApiRetrofitEnum {
    MAIN,
    USER,
    QUIZ
}
