package com.weltanix.domain.model

/**
 * Modelo para categorias de fimes
 * Em cartaz, pre-venda, em breve.
 * **/
data class MovieCategory(
    val categoryId: String,
    val categoryName: String,
    val categoryType: MovieCategoryType,
    val movies: List<Movie>
)
