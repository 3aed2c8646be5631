/*
 * Shows a list of lesson topics and opens the Plaeeng player screen for the row tapped. onCreate
 * starts the ad SDK and loads a banner, then binds a CustomList adapter over the Arabic titles,
 * Finnish titles and drawable ids. The four arrays are parallel: a tapped position picks the
 * matching entry from each. The click handler packs the video name, image id and both titles into
 * the Intent extras that Plaeeng reads.
 */
package evvilio.finnishbyarab.com.learnefinnishofline;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ListCours extends AppCompatActivity {
    ListView list;
    /**
     * Arabic row titles. Index i here must describe the same lesson as index i in fi, videoNames
     * and imageId.
     */
    String ar[] = {"القراءة والكتابة","الاشخاص","طرح الاسئلة ","الاعداد الترتيبية","الاعداد","أمس اليوم غدا","الأشهر","أيام الاسبوع","أوقات الساعة","المواعيد","فصول السنة والطقس","التعارف","العائلة","في البيت","التوجيه","الأنشطة والاعمال","بلدان ولغات","المواصلات","الفواكه والخضار","المشروبات","الرياضة","أجزاء الجسم","اللغات الاجنبية","زيارة المدينة","عند الطبيب","في البنك","في السنما","في سيارة الاجرة","في الطبيعة","في الطريق","في الفندق","في القطار","في المدرسة","في المسبح","في المطار","في المطبخ","في المطعم","في حديقة الحيوان","في مكتب البريد","محادثة قصيرة"};
    /**
     * Finnish titles, shown on the second line of each row and placed first in the title sent to
     * the player.
     */
    String fi[]={"Lukea ja kirjoittaa","Henkilöitä","Kysyä","Järjestysnumerot","Numerot","Eilen – tänään – huomenna","Kuukaudet","Viikonpäivät","Kellonajat","Tapaaminen","Vuodenajat ja sää","Tutustua","Perhe","Talossa","Suunnistus","Toimintoja","Maita ja kieliä","Julkinen paikallisliikenne","Hedelmiä ja elintarvikkeita","Juomia","Liikunta","Ruumiinosia","Maita ja kieliä","Kaupunkinkierros","Lääkärillä","Pankissa","Elokuvissa","Taksissa","Luonnossa","Matkalla","Hotellissa","Rautatieasemalla","Koulussa","Uimahallissa","Lentokentällä","Keittiössä","Ravintolassa","Ravintolassa","Postitoimistossa","Small Talk"};
    /**
     * Raw resource names. Plaeeng appends the chosen one to an android.resource URI under /raw/,
     * so each entry must match a file in res/raw.
     */
    String[] videoNames = {"redwr","persons","asiila","numorder","numbers","ytodytomro","months","weekdays","howrtim","dayts","fosol","taarouf","famili","filbayt","tawjih","activitiwork","contrylag","mouasalat","fruits","machroubat","riada","bodypart","lougat","ziyaratmadina","doctour","bank","cinema","taxi","tabiaa","inrout","inhotal","intrain","inschol","inpicine","inmatar","incozine","inrestorat","zoo","postofece","mohadatha"};
    /**
     * Drawable ids used for the row icons and also, sent as text, for the image on the player
     * screen.
     */
    Integer[] imageId={R.drawable.redwrit,R.drawable.persons,R.drawable.assila,R.drawable.numbrsordr,R.drawable.numbrs,R.drawable.todytomoro,R.drawable.months,R.drawable.weekdays,R.drawable.timehowr,R.drawable.dates,R.drawable.fosoltakes,R.drawable.taarof,R.drawable.lafami,R.drawable.bayt,R.drawable.tawjih,R.drawable.jop,R.drawable.contrys,R.drawable.mouasalat,R.drawable.fruialmont,R.drawable.machroubat,R.drawable.sport,R.drawable.bodyparts,R.drawable.languags,R.drawable.madina,R.drawable.doctor,R.drawable.bank,R.drawable.cinima,R.drawable.taxi,R.drawable.tabiaa,R.drawable.inrout,R.drawable.hotel,R.drawable.intran,R.drawable.schol,R.drawable.picine,R.drawable.matar,R.drawable.cozine,R.drawable.restora,R.drawable.zoo,R.drawable.posta,R.drawable.conversa};



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_cours);
        // The ad SDK is initialized before the banner request is built and loaded.
        MobileAds.initialize(getApplicationContext(), getString(R.string.Banner));
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The adapter takes its row count from ar, so every tapped position is also a valid index
        // into the other three arrays only while they are at least as long.
        final CustomList adapter = new CustomList(ListCours.this,ar,fi,imageId);

        list=(ListView)findViewById(R.id.listView2);

        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Every extra is sent as a String because Plaeeng reads each one with
                // getStringExtra.
                Intent intent = new Intent(getApplicationContext(), Plaeeng.class);
                        intent.putExtra("cuor", videoNames[position]);
                        // Concatenating with an empty string turns the int id into text, which
                        // Plaeeng turns back with Integer.parseInt.
                        intent.putExtra("img", "" + imageId[position]);
                        // Builds a two-line title with Finnish first and Arabic second. For
                        // position 0, that is the Finnish text, then a newline, then the Arabic
                        // text.
                        intent.putExtra("sta",  fi[position]+"\n"+ar[position]);
                startActivity(intent);
            }
        });

    }

}
