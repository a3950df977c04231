/*
 * Shows the phrase list for one topic, with the user's best score for it, and runs Yandex banner
 * and interstitial ads around it. All work happens in onCreate. It sets the layout and starts the
 * ad SDK. It loads an interstitial whose load callback keeps a counter in a private file to decide
 * whether to show it. It loads a banner, then reads the topicNum and topicResult intent extras.
 * Then it picks normal or large styles by screen width, builds one row per phrase pair from the
 * table topicNum selects in topicPhrases, and writes the score line.
 */
package sir.oganesyan.gruzinskiylang;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import androidx.appcompat.app.AppCompatActivity;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

public class Speaker extends AppCompatActivity {

    //раздельно для каждой темы
    public String[][] greetingPhrases = new String[][]{
        {"Здравствуйте!","гамарджбатт"},
        {"Привет!","Салами!"},
        {"Доброе утро!", "Дила мшвидобиса!"},
        {"Добрый вечер!","Сагамо мшвидобиса!"},
        {"Спокойной ночи!","гхамэ мшвидобиса"},
        {"До свидания!","Нахвамдис!"},
        {"Прощай!","Мшвидобит!"},
        {"Пока!","Джер-джеробит!"},
        {"Не пропадай!","Ну даикаргеби!"},
        {"Надеюсь, скоро увидимся!","Имеди маквс, мале шевхвдебит!"},
        {"Рад(а) вас видеть!","Михариа ткени нахва!"},
        {"Добро пожаловать","мобрдзандитт"},
        {"Счастливого пути","Гза мшвидобиса"}
    };
    /**
     * Every table has the same shape: each row is a pair whose element 0 is shown as the original
     * text and element 1 as its translation. Rows are not deduplicated, so a repeated pair here
     * appears twice in the list and counts twice in the phrase total used for the score.
     */
    public String[][] replyPhrases = new String[][] {
            {"Да", "Хо (вежл. — диах)"},
            {"Нет", "Ара"},
            {"Спасибо!", "Гмадлобт"},
            {"Пожалуйста", "Араприс"},
            {"Извините", "Бодиши"},
            {"Простите!", "Мапатиет!"},
            {"Прошу извинить!", "Гтховт мапатиот!"},
            {"Извините, что беспокою!", "Бодишс гихдит, ром гацухебт!"},
            {"Извините, я вам не мешаю?", "Бодиши, хелс хом ар гишлит?"},
            {"Извините, я занят(а)", "Укацравад, ме дакавебули вар"},
            {"Извините, я спешу", "Укацравад, мечкареба"},
            {"Извините, что заставил(а) вас ждать", "Мапатиет, ром галодинет"},
            {"Извините, что перебил(а) вас", "Мапатиет, ром саубари шегацкветинет"},
            {"Извините, но вы ошибаетесь!", "Мапатиет, маграм тквен цдебит"},
            {"Заранее благодарю вас!", "Цинасцар гихдит мадлобас!"},
            {"Я вам очень благодарен (благодарна)!", "Тквени дзалиан мадлобели вар!"},
            {"Большое спасибо!", "Диди мадлоба!"},
            {"Заранее благодарю вас!", "Цинасцар гихдит мадлобас!"},
            {"Я вам очень благодарен (благодарна)!", "Тквени дзалиан мадлобели вар!"},
            {"Спасибо, не беспокойтесь!", "Гмадлобт, ну сцухдебит!"},
            {"Вы очень любезны!", "Тквен дзалиан тавазиани брдзандебит!"},
            {"Большое спасибо за помощь!", "Диди мадлоба дахмаребисатвис!"},
            {"Ни в коем случае!", "Аравитар шемтхвеваши!"},
            {"Нельзя!", "Ар шеидзлеба!"},
            {"Я против!", "Мэ цинаагмдеги вар!"},
            {"Я не согласен (согласна) с вами!", "Ме ар гетанхмебит!"},
            {"Не думаю", "Ара мгониа"},
            {"Не хочу!", "Ар минда!"},
            {"К сожалению, не могу.", "Самцухарод, ар шемидзлиа!"},
            {"Вы ошибаетесь!", "Тквен цдебит!"},
            {"Я очень рад(а)!", "Дзалиан михариа!"},
            {"Как поживаете?", "Рогор харт?"},
            {"Спасибо, хорошо", "Гмадлобт, каргад"},
            {"Отлично!", "Чинебулад!"},
            {"Очень хорошо!", "Дзалиан каргад!"},
            {"Не совсем хорошо!", "Арц ту исе каргад!"},
            {"Так себе!", "Ара мишавс!"},
            {"Плохо!", "Цудад!"},
            {"Как поживают ваши?", "Тквенеби рогор ариан?"},
            {"Спасибо, по старому", "Гмадлобт, дзвелебурад"},
            {"Как вас зовут?", "ра гквиат?"},
            {"Жена","цоли"},
            {"Муж","кмари"},
            {"Дочь","калишвили"},
            {"Сын","важишвили"},
            {"Мать","дэда"},
            {"Отец","мама"},
            {"Друг","мэгобари"},
            {"Можно у вас попросить?","Шеидзлеба гтховот?"},
            {"Очень вас прошу!","Дзалиан гтховт!"},
            {"У меня к вам просьба!","Тквентан тховна маквс!"},
            {"Прошу вас учесть мою просьбу!","Гтховт чеми тховна гаитвалисцинот"},
            {"Как это сказать по…","Рогор икнэба эс …?"},
            {"Вы говорите по…", "Лапаракобт … ?"},
            {"Английски","Ингилисурад"},
            {"Французски","Прангулад"},
            {"Немецки","Гэрманулад"},
            {"я не говорю по-грузински","мэ вер картулад"},
            {"я вас не понимаю","чемтвис ар арин гасагебиа"},
            {"повторите пожалуйста","мапатиэт митхарит мэорэ джэр"},
            {"мне нужен переводчик","мэ мчирдэба тарджимани"},
            {"что это значит?","рас нишнавс эс?"},
            {"Я","Мэ"},
            {"Мы","Чвэн"},
            {"Ты","Шэн"},
            {"Вы","Тквэн"},
            {"Они","Исини"},
    };
    /**
     * Rows are shown in array order, so their position here sets the "#n" number they get on
     * screen.
     */
    public String[][] directionPhrases = new String[][]{
            {"как пройти (проехать)?","рогор шемидзлиа михвидэ?"},
            {"где находится?","сад арис?"},
            {"Налево","Марцхнив"},
            {"Направо","Маржвнив"},
            {"Прямо","Пирдапир"},
            {"Вверх","Зэмот"},
            {"Вниз","Квэмот"},
            {"Далеко","Щорс"},
            {"Близко","Ахлос"},
            {"Карта","Рука"},
            {"Почта","Поста"},
            {"Музей","Музэуми"},
            {"Банк","Банки"},
            {"Милиция","Полициа"},
            {"Больница","Саавадмкхопо"},
            {"Аптека","Аптиаки"},
            {"Магазин","Маг’хазиа"},
            {"Ресторан","Рэсторани"},
            {"Школа","Скола"},
            {"Церковь","Эклесиа"},
            {"Туалет","Таулэти"},
            {"Улица","Кучи"},
            {"Площадь","Моэдани"},
            {"Мост","Хиди"},
    };
    /**
     * Short tables work the same way. The score percentage is always taken against this table's
     * length, so 7 rows here means a result of 7 counts as complete.
     */
    public String[][] ticketPhrases = new String[][]{
            {"Поезд","Матарэбэли"},
            {"Билет","Билэти"},
            {"Сколько стоит билет?","Билэти ра г’хирс?"},
            {"Вокзал","Садгури"},
            {"Отправление","Гасвла"},
            {"Автовокзал","Автосадгури"},
            {"Прибытие","Чамоцвла"},
    };
    /**
     * Some words also appear in other topics with different translations. Each table is
     * independent, and nothing looks rows up across topics.
     */
    public String[][] transportPhrases = new String[][]{
            {"Автобус","Автобуси"},
            {"Метро","Мэтро"},
            {"Аэропорт","Аэропорти"},
            {"Автовокзал","Автосадгури"},
            {"Вокзал","ркинигзис садгури"},
            {"Машина","манкана"},
            {"Стоянка","садгури"},
            {"Остановка","дабушеба"},
            {"Пожалуйста остановку","арабис дубушеба"},
            {"Сколько стоит проезд","ра г’хирс матарэбэли ?"},
    };
    /**
     * Indexed as topic 5 in topicPhrases.
     */
    public String[][] accommodationPhrases = new String[][]{
            {"Гостиница, отель","Састумро"},
            {"Комната","Отахи"},
            {"Паспорт","Паспорти"},
            {"как ваше имя?","рогориа тквени сахели?"},
            {"меня зовут Сергей","ме мквиа Сергей"},
            {"моя фамилия Иванов","чеми гвари арис Иванов"},
            {"я приехал один","ме вар чамосули марто"},
            {"Сколько стоит?","ра г’хирс?"},
    };
    /**
     * Element 0 is display text only and is never parsed as a number, so entries such as "1 000"
     * with spaces are fine.
     */
    public String[][] numberWords = new String[][]{
            {"0","Ноли"},
            {"1","Эрти"},
            {"2","Ори"},
            {"3","Сами"},
            {"4","Отхи"},
            {"5","Хути"},
            {"6","Эквси"},
            {"7","Швиди"},
            {"8","Рва"},
            {"9","Цхра"},
            {"10","Ати"},
            {"11","Тертмети"},
            {"12","Тормети"},
            {"13","Цамети"},
            {"14","Тотхмети"},
            {"15","Тхутмети"},
            {"16","Тексвмети"},
            {"17","Чвидмети"},
            {"18","Тврамети"},
            {"19","Цхрамети"},
            {"20","Оци"},
            {"21","Оц-да-эрти (буквально означает — двадцать и один)"},
            {"22","Оц-да-ори (двадцать и два)"},
            {"30","Оц-да-ати (двадцать и десять (20+10=30))"},
            {"31","Оц-да-тертмети (двадцать и одиннадцать (20+11=31))"},
            {"32","Оц-да-тормети (двадцать и двенадцать (20+12=32))"},
            {"40","Ор-м-оци (два двадцать (2х20=40))"},
            {"41","Ор-м-оц-да-эрти (два двадцать и один (2х20+1=41))"},
            {"50","Ор-м-оц-да-ати (два двадцать и десять (2х20+10=50))"},
            {"60","Сам-оци (три двадцать (3х20=60))"},
            {"70","Сам-оц-да-ати (три двадцать и десять (3х20+10=70))"},
            {"75","Сам-оц-да-тхутмети (три двадцать и пятнадцать (3х20+15=75))"},
            {"80","Отх-моци (четыре двадцать (4х20=80))"},
            {"90","Отх-моц-да-ати (четыре двадцать и десять (4х20+10=90))"},
            {"100","Аси"},
            {"120","Ас оси (сто двадцать)"},
            {"121","Ас ос-да-эрти) (сто двадцать и один (100+20+1=121))"},
            {"154","Ас ор-м-оц-да-тотхмети (сто два двадцать и четырнадцать (100+2х20+14=154))"},
            {"200","Ор-аси (два сто (2х100=200))"},
            {"291","Ор-ас отх-м-оц-да-тертмети (два сто четыре двадцать и одинадцать (2х100+4х20+11=291))"},
            {"300","Сам-аси (три сто)"},
            {"400","Отх-аси"},
            {"500","Хут-аси"},
            {"600","Эквс-аси"},
            {"700","Швиди-аси"},
            {"800","Рва-аси"},
            {"900","Цхра-аси"},
            {"1 000","Ат-аси (десять сто (10х100=1000))"},
            {"1 001","Ат-ас эрти"},
            {"2 000","Ори ат-аси (два тысяча)"},
            {"3 000","Сами ат-аси (три тысяча)"},
            {"1 000 000","Милиони"},
    };

    /**
     * Indexed as topic 7 in topicPhrases.
     */
    public String[][] emergencyPhrases = new String[][]{
            {"Пожар","макидеба"},
            {"Драка","ччуби"},
            {"Больница","лазарети"},
            {"Аптека","аптиаки"},
            {"Вы бледны","Тквен пермкртали харт"},
            {"Да, я плохо себя чувствую","Диах, тавс цудад вгрдзнобт"},
            {"Что с вами?","Ра могивидат?"},
            {"Наверное, у меня температура. Или просто устал(а)","Албат сицхе маквс, ан убралод, давигале"},
    };

    /**
     * Indexed as topic 8. Slash-separated forms stay in one string and are shown as a single row.
     */
    public String[][] timeWords = new String[][]{
            {"Который час?","Ромэли саати?"},
            {"утро/утром","дила/дилас"},
            {"день/днём","дгхэ/дгхэс"},
            {"вечер/вечером","сагхамо/сагхамос"},
            {"сейчас","ахла"},
            {"сегодня","дгхэс"},
            {"завтра","хвал"},
            {"вчера","гушин"},
            {"День","Дг’хэ"},
            {"Неделя","Квира"},
            {"Месяц","Твэ"},
            {"Год","Цэли"},
            {"Понедельник","Оршабати"},
            {"Вторник","Самшабати"},
            {"Среда","Отхшабати"},
            {"Четверг","Хутшабати"},
            {"Пятница","Параскэви"},
            {"Суббота","Шабати"},
            {"Воскресенье","Квира"},
            {"январь","ианвари"},
            {"февраль","тэбэрвали"},
            {"март","марти"},
            {"апрель","априли"},
            {"май","маиси"},
            {"июнь","тибатвэ"},
            {"июль","мкататвэ"},
            {"август","мариамобиствэ"},
            {"сентябрь","энкэниствэ"},
            {"октябрь","гхвинобиствэ"},
            {"ноябрь","ноэмбэри"},
            {"декабрь","дэкэмбэри"},
            {"Весна","Газапхули"},
            {"Лето","Запхули"},
            {"Осень","Шэмодгома"},
            {"Зима","Замтари"},
    };
    /**
     * Indexed as topic 9 in topicPhrases.
     */
    public String[][] shoppingPhrases = new String[][]{
            {"Сколько это стоит?","Ра г’хирс?"},
            {"Что это такое?","Эс ра арис?"},
            {"Я куплю это","Вкхидулоб"},
            {"У вас есть…","Гаквт … ?"},
            {"Открыто","Г’хиаа"},
            {"Закрыто","Дакэтилиа"},
            {"Немного, мало","Цота"},
            {"Много","Бэври"},
            {"Все","Кхвэла"},
            {"Сахар / соль","тави / марили"},
            {"Молоко","матсони"},
            {"Рыба","тевзи"},
            {"Мясо","хорци"},
            {"Курица","дедали"},
            {"Рис","асли"},
            {"Чечевица","оспи"},
            {"Лук","болкви"},
            {"Чеснок","ниори"},
            {"Сладости","сашвебели"},
            {"Фрукты","хили"},
            {"Яблоки","вашли"},
            {"Виноград","абечари"},
            {"Клубника","мартскви"},
            {"Персики","атами"},
            {"Абрикос","черами"},
            {"Очень дорого","акати"},
    };
    /**
     * Indexed as topic 10, the last entry in topicPhrases.
     */
    public String[][] foodPhrases = new String[][]{
            {"Завтрак","Саузмэ"},
            {"Обед","Садили"},
            {"Ужин","Садили"},
            {"Хлеб","Пури"},
            {"Напиток","Сасмэли"},
            {"Кофе","Кхава"},
            {"Чай","Чаи"},
            {"Сок","Цвэни"},
            {"Вода","Цкхали"},
            {"Вино","Г’хвино"},
            {"Соль","Марили"},
            {"Перец","Пилпили"},
            {"Мясо","Хорци"},
            {"Фрукты","Хили"},
            {"Мороженое","Нахини"},
    };

    //все
    public String[][][] topicPhrases = new String[][][]{
            greetingPhrases, replyPhrases, directionPhrases, ticketPhrases, transportPhrases, accommodationPhrases, numberWords, emergencyPhrases, timeWords, shoppingPhrases, foodPhrases
    };

    /**
     * Index into topicPhrases: 0 greetings, 1 replies, 2 directions, 3 tickets, 4 transport, 5
     * accommodation, 6 numbers, 7 emergency, 8 time, 9 shopping, 10 food. A value outside 0..10
     * makes the table lookup in onCreate throw ArrayIndexOutOfBoundsException.
     */
    public int topicNum = 0;
    /**
     * Count of correct answers supplied by the launching intent. It is compared only with the
     * selected table's length when the score line is built.
     */
    public int topicResult = 0;

    /**
     * Display width in pixels. It is the only input for choosing the normal or the large style
     * set.
     */
    public int screenWidth;

    /**
     * These four style resource ids must be assigned before the row-building loop runs, because
     * every created view reads them.
     */
    public int blockStyle;
    public int numberStyle;
    public int originalStyle;
    public int translateStyle;

    //для рекламы
    public InterstitialAd interstitialAd;
    /**
     * In-memory copy of the number stored in count_open_ads_file.txt. It is read and written only
     * inside the interstitial's onAdLoaded.
     */
    public int adOpenCount;

    /**
     * Builds the whole screen in one pass. The steps that touch views depend on the layout set
     * first, and the rows depend on the styles chosen before them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must precede every findViewById below, since those lookups search this layout.
        setContentView(R.layout.activity_speaker);

        //Инициализируем SDK
        MobileAds.initialize(this, new InitializationListener() {
            @Override
            public void onInitializationCompleted() {
            }
        });

        //реклама при запуске
        // Создание межстраничного объявления.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setBlockId("YOUR_INTERSTITIAL_BLOCK_ID");
        // Создание запроса на показ объявления.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Установка слушателя для отслеживания состояния показа межстранчного объявления.
        interstitialAd.setInterstitialAdEventListener(new InterstitialAdEventListener() {
            // Decides from a persisted counter whether to show the loaded ad. Traced from a fresh
            // install: the first load finds no file, shows the ad and stores 1. The next load
            // reads 1, does not show, and stores 2. The third reads 2, shows, resets to 0 and
            // increments, storing 1 again. So the ad is shown on loads 1, 3, 5 and so on.
            @Override
            public void onAdLoaded() {
                try {
                    // On first run the file does not exist. The FileNotFoundException skips the
                    // rest of this block and lands in the outer catch.
                    FileInputStream fis = openFileInput("count_open_ads_file.txt");
                    // For a local file, available() gives the remaining byte count, which sizes
                    // the buffer to hold the whole stored number.
                    byte[] bytes = new byte[fis.available()];
                    fis.read(bytes);
                    fis.close();
                    // Empty or non-numeric content throws NumberFormatException. The outer catch
                    // treats it like a missing file: it shows the ad and stores 1.
                    adOpenCount = Integer.parseInt(new String(bytes));
                    // Only the stored value 2 triggers showing. The reset to 0 followed by the
                    // increment below leaves 1 after a show.
                    if (adOpenCount == 2) {
                        interstitialAd.show();
                        adOpenCount = 0;
                    }
                    // Runs whether or not the ad was shown, so a stored 1 becomes 2 and a
                    // just-reset 0 becomes 1.
                    adOpenCount++;
                    try {
                        // MODE_PRIVATE replaces the file's contents, so it only ever holds the
                        // latest count as decimal text.
                        FileOutputStream fos = openFileOutput("count_open_ads_file.txt", MODE_PRIVATE);
                        fos.write(Integer.toString(adOpenCount).getBytes());
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    // Fallback for any failure while reading or parsing: the ad is shown as on a
                    // first run, and the counter restarts at 1.
                    try {
                        // The show happens before the write. If writing then fails, the ad was
                        // still shown but the counter is not saved.
                        interstitialAd.show();
                        adOpenCount = 1;
                        FileOutputStream fos = openFileOutput("count_open_ads_file.txt", MODE_PRIVATE);
                        fos.write(Integer.toString(adOpenCount).getBytes());
                        fos.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    // The original read or parse exception is logged only after the recovery write
                    // has been attempted.
                    e.printStackTrace();
                }
            }

            // A failed load never reaches onAdLoaded, so no ad is shown and the stored counter is
            // left unchanged.
            @Override
            public void onAdFailedToLoad(AdRequestError adRequestError) {
                // Ошибка при загрузке объявления
            }

            @Override
            public void onAdShown() {
            }

            @Override
            public void onAdDismissed() {
            }

            @Override
            public void onLeftApplication() {
            }

            @Override
            public void onReturnedToApplication() {
            }
        });
        // Загрузка объявления.
        interstitialAd.loadAd(adRequest);

        //баннер
        BannerAdView bannerAdView = findViewById(R.id.banner_ad_view);
        // The banner uses its own block id and its own request, separate from the interstitial's.
        bannerAdView.setBlockId("YOUR_BANNER_BLOCK_ID");
        // Установка размера рекламы
        bannerAdView.setAdSize(AdSize.stickySize(-1));
        // Its listener callbacks are empty, so banner load success or failure changes nothing on
        // this screen.
        AdRequest bannerAdRequest = new AdRequest.Builder().build();
        bannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(AdRequestError adRequestError) {

            }

            @Override
            public void onLeftApplication() {

            }

            @Override
            public void onReturnedToApplication() {

            }
        });
        // Загрузка объявления
        bannerAdView.loadAd(bannerAdRequest);

        Intent intent = getIntent();

        // A missing extra defaults to 0, which selects the greetings table.
        topicNum = intent.getIntExtra("topicNum", 0);
        // A missing extra defaults to 0, so the score line then shows 0 correct.
        topicResult = intent.getIntExtra("topicResult", 0);

        // getSize fills the Point with width and height in pixels. Only x is kept.
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        screenWidth = point.x;

        blockStyle = R.style.scroll_words_block_speaker;
        numberStyle = R.style.scroll_number_word;
        originalStyle = R.style.scroll_word_original;
        translateStyle = R.style.scroll_word_translate;

        // Example: a width of 1080 keeps the normal styles, while 1600 or 2560 switches all four
        // to the large variants together.
        if (screenWidth >= 1600) {
            blockStyle = R.style.scroll_words_block_speaker_large;
            numberStyle = R.style.scroll_number_word_large;
            originalStyle = R.style.scroll_word_original_large;
            translateStyle = R.style.scroll_word_translate_large;
        }

        Button backHome = findViewById(R.id.backHome);
        backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainActivity with no extras.
                Intent intent = new Intent(Speaker.this, MainActivity.class);
                startActivity(intent);
            }
        });

        Button startButton = findViewById(R.id.start);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the test for the same topic.
                Intent intent = new Intent(Speaker.this, TestingActivity.class);
                // Only topicNum is passed on; topicResult is not sent to the test.
                intent.putExtra("topicNum", topicNum);
                startActivity(intent);
            }
        });

        // Both the row list and the score percentage below use this one table, so they always
        // agree on the phrase count.
        String[][] phrases = topicPhrases[topicNum];
        LinearLayout wordList = findViewById(R.id.word_list);
        // One block per row, numbered and added in array order.
        for(int i = 0; i < phrases.length; i++) {
            // The block is created on a context that wraps blockStyle as its theme.
            ContextThemeWrapper blockContext = new ContextThemeWrapper(Speaker.this, blockStyle);
            LinearLayout wordBlock = new LinearLayout(blockContext);
            LinearLayout.LayoutParams blockParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The density is the same on every pass. It converts dp to pixels for the margin.
            final float scale = getResources().getDisplayMetrics().density;
            // Bottom margin of 15dp in pixels, rounded by adding 0.5 before truncating. With
            // density 2.0 that is 30.5, giving 30. With density 2.625 it is 39.875, giving 39.
            blockParams.setMargins(0, 0, 0, (int) (15*scale + 0.5f));

            // The three text views use the plain activity context. Their look comes from
            // setTextAppearance below, not from a themed context.
            TextView numberWord = new TextView(this);
            TextView originalWord = new TextView(this);
            TextView translateWord = new TextView(this);
            // Displayed numbers are 1-based, so the first row shows "#1".
            numberWord.setText("#"+(i+1));
            originalWord.setText(phrases[i][0]);
            translateWord.setText(phrases[i][1]);
            numberWord.setTextAppearance(this, numberStyle);
            originalWord.setTextAppearance(this, originalStyle);
            translateWord.setTextAppearance(this, translateStyle);
            wordBlock.addView(numberWord);
            wordBlock.addView(originalWord);
            wordBlock.addView(translateWord);
            // Each block spans the parent's width, takes the height of its content, and carries
            // the bottom margin computed above.
            wordList.addView(wordBlock, blockParams);
        }

        // Casting to double avoids integer division, which would give 0 for any partial score.
        // Example: 5 correct out of 13 greetings gives 38.46.
        double resultPercent = ((double) topicResult / phrases.length) * 100;
        DecimalFormat df = new DecimalFormat("##");
        // Math.ceil rounds up before formatting, so 38.46 becomes 39 and "39" is shown. The
        // pattern "##" prints no fraction digits.
        String resultPercentStr = df.format(Math.ceil(resultPercent));
        TextView resultText = findViewById(R.id.result_topic_test);

        // Only an exact match with the table length shows the completion text. Every other count
        // gets the numeric line with its percentage.
        if (topicResult == phrases.length) {
            resultText.setText(getResources().getString(R.string.complete_result));
        } else {
            // Joins the localized best-result label, the correct count, the localized "of" word,
            // the total and the percentage, for example "…: 5 … 13 (39%)".
            resultText.setText(getResources().getString(R.string.best_result) + ": " + topicResult + " " + getResources().getString(R.string.num_of_count) + " " + phrases.length + " (" + resultPercentStr + "%)");
        }
    }
}
