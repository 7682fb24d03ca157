/*
 * Holds the region table and the species table, and expands them into the rows the animal lists
 * show. Each region gets its own copy of every species, tagged with that region's name. The
 * regions list is shared, mutable state: the tests clear each Region's isChecked flag on these
 * same instances, and a region's position in the list is the number saved as the selected region.
 */
package com.dratalin.huntingplus

import com.dratalin.huntingplus.model.Animal
import com.dratalin.huntingplus.model.Region

/**
 * Federal hunting seasons (Bundesjagdzeitenverordnung). No state has dates of its own yet, so
 * every region lists the same species and periods.
 */
object Data {
    /**
     * Order matters here. A row's index is what the region screen saves, so in the tests position
     * 3 is Berlin and 0 is Deutschland. The list has 17 entries, national first. It stays mutable
     * and public because selection state (isChecked) lives on these shared objects.
     */
    val regions: MutableList<Region> = mutableListOf(
        Region("Deutschland", R.drawable.deutsch),
        Region("Baden-Württemberg", R.drawable.baden),
        Region("Bayern", R.drawable.bayern),
        Region("Berlin", R.drawable.berlin),
        Region("Brandenburg", R.drawable.branden),
        Region("Bremen", R.drawable.bremen),
        Region("Hamburg", R.drawable.hamburg),
        Region("Hessen", R.drawable.hessen),
        Region("Mecklenburg-Vorpommern", R.drawable.mecklengburg),
        Region("Niedersachsen", R.drawable.niedersachsen),
        Region("Nordrhein-Westfalen", R.drawable.nordrhein),
        Region("Rheinland-Pfalz", R.drawable.rheinland),
        Region("Saarland", R.drawable.saarlan),
        Region("Sachsen", R.drawable.sachsen),
        Region("Sachsen-Anhalt", R.drawable.sachsen_anhalt),
        Region("Schleswig-Holstein", R.drawable.schleswig_holstein),
        Region("Thüringen", R.drawable.thuringen)
    )

    // name, image in assets/<Animals_Image_Folder_Name>/, times ("dd/MM-dd/MM"), hazard note
    private val species: List<Animal> = listOf(
        Animal("Rehbock", "rehbock.png", "", mutableListOf("01/05-15/10"), "Verwechslung mit Ricken bei schlechtem Licht vermeiden."),
        Animal("Ricke", "ricke.png", "", mutableListOf("01/09-31/01"), "Elterntierschutz: führende Ricke nicht vor ihren Kitzen erlegen."),
        Animal("Rothirsch", "rothirsch.png", "", mutableListOf("01/08-31/01"), "Weiträumiger Kugelfang nötig."),
        Animal("Damhirsch", "damhirsch.png", "", mutableListOf("01/09-31/01"), "Weiträumiger Kugelfang nötig."),
        Animal("Gamswild", "gamswild.png", "", mutableListOf("01/08-15/12"), "Steiles Gelände: Absturzgefahr."),
        Animal("Muffelwild", "muffelwild.png", "", mutableListOf("01/08-31/01")),
        Animal("Keiler", "keiler.png", "", mutableListOf("16/06-31/01"), "Verwechslung mit führenden Bachen vermeiden."),
        Animal("Frischling", "frischling.png", "", mutableListOf("01/01-31/12")),
        Animal("Feldhase", "feldhase.png", "", mutableListOf("01/10-15/01")),
        Animal("Fuchs", "fuchs.png", "", mutableListOf("01/01-31/12"), "Elterntierschutz während der Jungenaufzucht."),
        Animal("Dachs", "dachs.png", "", mutableListOf("01/08-31/10")),
        Animal("Steinmarder", "steinmarder.png", "", mutableListOf("16/10-28/02")),
        Animal("Stockente", "stockente.png", "", mutableListOf("01/09-15/01"), "Verwechslung mit geschützten Entenarten vermeiden."),
        Animal("Fasan", "fasan.png", "", mutableListOf("01/10-15/01")),
        Animal("Graugans", "graugans.png", "", mutableListOf("01/08-31/08", "01/11-15/01")),
        Animal("Ringeltaube", "ringeltaube.png", "", mutableListOf("01/11-20/02")),
        Animal("Waldschnepfe", "waldschnepfe.png", "", mutableListOf("16/10-15/01")),
        Animal("Wildkatze", "wildkatze.png", "", mutableListOf(), "Ganzjährig geschont; Verwechslung mit Hauskatzen.")
    )

    /**
     * Every species once for each region, sorted by name.
     */
    fun getSortedList(): List<Animal> {
        // Regions form the outer loop and species the inner one, followed by a stable sort by
        // name. The result is 17 × 18 = 306 rows grouped by species, with regions in list order
        // inside each group. For example, the first 17 rows are Dachs for Deutschland,
        // Baden-Württemberg, Bayern and so on. Data-class copy is shallow, so each row gets its
        // own times list; editing one row's list then touches neither the template nor the other
        // regions.
        return regions.flatMap { region ->
            species.map { it.copy(region = region.name, times = it.times.toMutableList()) }
        }.sortedBy { it.name }
    }
}
