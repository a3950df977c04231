/*
 * Runs a four-choice quiz over one phrase table, picked by the topicNum extra, and then hands the
 * score to ResultActivity. onCreate may swap a few early rows, shows row 0, and attaches one
 * shared click listener to the four answer buttons. Each click scores the current row, adds any
 * miss to errorWords, and either calls showQuestion for the next row or starts ResultActivity once
 * every row has been asked. showQuestion fills the buttons with the current answer plus three
 * answers from nearby rows, placed in an order chosen at random.
 */
package sir.oganesyan.gruzinskiylang;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * All quiz state lives in instance fields, and field initializers build new arrays for each
 * instance, so a row swap made by one quiz never carries over to the next one.
 */
public class TestingActivity extends AppCompatActivity {

    /**
     * Grows by one numbered entry for each wrong click and is passed as error_words. It stays
     * empty when every answer is right.
     */
    public String errorWords = "";
    /**
     * Counts wrong clicks. Together with rightCount it always equals the number of questions
     * answered so far.
     */
    public int errorCount = 0;
    /**
     * Correct clicks, sent to ResultActivity as plus.
     */
    public int rightCount = 0;
    /**
     * Index into topics, taken from the launching intent. It must lie in 0..10, or the array reads
     * throw.
     */
    public int topicNum = 0;
    /**
     * Each instance keeps its own row. onCreate resets it to 0, so a restart or a new topic always
     * begins at row 0.
     */
    public int questionIndex = 0;

    /*Приветствия*/
    public String[][] greetings = {
            {"Здравствуйте!", "гамарджбатт"},
            {"Привет!", "Салами!"},
            {"Доброе утро!", "Дила мшвидобиса!"},
            {"Добрый вечер!", "Сагамо мшвидобиса!"},
            {"Спокойной ночи!", "гхамэ мшвидобиса"},
            {"До свидания!", "Нахвамдис!"},
            {"Прощай!", "Мшвидобит!"},
            {"Пока!", "Джер-джеробит!"},
            {"Не пропадай!", "Ну даикаргеби!"},
            {"Надеюсь, скоро увидимся!", "Имеди маквс, мале шевхвдебит!"},
            {"Рад(а) вас видеть!", "Михариа тквени нахва!"},
            {"Добро пожаловать", "мобрдзандитт"},
            {"Счастливого пути", "Гза мшвидобиса"}
    };

    /**
     * Every row in these tables is a pair. Column 0 is shown as the question, and column 1 is both
     * the right answer and the pool that distractors for other rows are drawn from.
     */
    public String[][] responses = {
            /*Ответы*/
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
            {"Жена", "цоли"},
            {"Муж", "кмари"},
            {"Дочь", "калишвили"},
            {"Сын", "важишвили"},
            {"Мать", "дэда"},
            {"Отец", "мама"},
            {"Друг", "мэгобари"},
            {"Можно у вас попросить?", "Шеидзлеба гтховот?"},
            {"Очень вас прошу!", "Дзалиан гтховт!"},
            {"У меня к вам просьба!", "Тквентан тховна маквс!"},
            {"Прошу вас учесть мою просьбу!", "Гтховт чеми тховна гаитвалисцинот"},
            {"Как это сказать по…", "Рогор икнэба эс …?"},
            {"Вы говорите по…", "Лапаракобт … ?"},
            {"Английски", "Инглисурад"},
            {"Французски", "Прангулад"},
            {"Немецки", "Гэрманулад"},
            {"я не говорю по-грузински", "мэ вер картулад"},
            {"я вас не понимаю", "чемтвис ар арин гасагебиа"},
            {"повторите пожалуйста", "мапатиэт митхарит мэорэ джэр"},
            {"мне нужен переводчик", "мэ мчирдэба тарджимани"},
            {"что это значит?", "рас нишнавс эс?"},
            /*Выучить местоимения*/
            {"Я", "Мэ"},
            {"Мы", "Чвэн"},
            {"Ты", "Шэн"},
            {"Вы", "Тквэн"},
            {"Они", "Исини"},
    };


    public String[][] directions = {
            {"как пройти (проехать)?", "рогор шемидзлиа михвидэ?"},
            {"где находится?", "сад арис?"},
            {"Налево", "Марцхнив"},
            {"Направо", "Маржвнив"},
            {"Прямо", "Пирдапир"},
            {"Вверх", "Зэмот"},
            {"Вниз", "Квэмот"},
            {"Далеко", "Щорс"},
            {"Близко", "Ахлос"},
            {"Карта", "Рука"},
            {"Почта", "Поста"},
            {"Музей", "Музэуми"},
            {"Банк", "Банки"},
            {"Милиция", "Полициа"},
            {"Больница", "Саавадмкхопо"},
            {"Аптека", "Аптиаки"},
            {"Магазин", "Маг’хазиа"},
            {"Ресторан", "Рэсторани"},
            {"Школа", "Скола"},
            {"Церковь", "Эклесиа"},
            {"Туалет", "Таулэти"},
            {"Улица", "Кучи"},
            {"Площадь", "Моэдани"},
            {"Мост", "Хиди"},
    };

    public String[][] tickets = {
            {"Поезд", "Матарэбэли"},
            {"Билет", "Билэти"},
            {"Сколько стоит билет?", "Билэти ра г’хирс?"},
            {"Вокзал", "Садгури"},
            {"Отправление", "Гасвла"},
            {"Автовокзал", "Автосадгури"},
            {"Прибытие", "Чамоцвла"},
    };

    public String[][] transport = {
            {"Автобус", "Автобуси"},
            {"Метро", "Мэтро"},
            {"Аэропорт", "Аэропорти"},
            {"Автовокзал", "Автосадгури"},
            {"Вокзал", "ркинигзис садгури"},
            {"Машина", "манкана"},
            {"Стоянка", "садгури"},
            {"Остановка", "дабушеба"},
            {"Пожалуйста остановку", "арабис дубушеба"},
            {"Сколько стоит проезд", "ра г’хирс матарэбэли ?"}
    };

    public String[][] accommodation = {
            {"Гостиница, отель", "Састумро"},
            {"Комната", "Отахи"},
            {"Паспорт", "Паспорти"},
            {"как ваше имя?", "рогориа тквени сахели?"},
            {"меня зовут Сергей", "ме мквиа Сергей"},
            {"моя фамилия Иванов", "чеми гвари арис Иванов"},
            {"я приехал один", "ме вар чамосули марто"},
            {"Сколько стоит?", "ра г’хирс?"}
    };

    /**
     * The whole answer string, parenthetical explanation included, goes on the button and is
     * matched as a unit. So a correct click must carry exactly this text.
     */
    public String[][] numbers = {
            {"0", "Ноли"},
            {"1", "Эрти"},
            {"2", "Ори"},
            {"3", "Сами"},
            {"4", "Отхи"},
            {"5", "Хути"},
            {"6", "Эквси"},
            {"7", "Швиди"},
            {"8", "Рва"},
            {"9", "Цхра"},
            {"10", "Ати"},
            {"11", "Тертмети"},
            {"12", "Тормети"},
            {"13", "Цамети"},
            {"14", "Тотхмети"},
            {"15", "Тхутмети"},
            {"16", "Тексвмети"},
            {"17", "Чвидмети"},
            {"18", "Тврамети"},
            {"19", "Цхрамети"},
            {"20", "Оци"},
            {"21", "Оц-да-эрти (буквально означает — двадцать и один)"},
            {"22", "Оц-да-ори (двадцать и два)"},
            {"30", "Оц-да-ати (двадцать и десять (20+10=30))"},
            {"31", "Оц-да-тертмети (двадцать и одиннадцать (20+11=31))"},
            {"32", "Оц-да-тормети (двадцать и двенадцать (20+12=32))"},
            {"40", "Ор-м-оци (два двадцать (2х20=40))"},
            {"41", "Ор-м-оц-да-эрти (два двадцать и один (2х20+1=41))"},
            {"50", "Ор-м-оц-да-ати (два двадцать и десять (2х20+10=50))"},
            {"60", "Сам-оци (три двадцать (3х20=60))"},
            {"70", "Сам-оц-да-ати (три двадцать и десять (3х20+10=70))"},
            {"75", "Сам-оц-да-тхутмети (три двадцать и пятнадцать (3х20+15=75))"},
            {"80", "Отх-моци (четыре двадцать (4х20=80))"},
            {"90", "Отх-моц-да-ати (четыре двадцать и десять (4х20+10=90))"},
            {"100", "Аси"},
            {"120", "Ас оси (сто двадцать)"},
            {"121", "Ас ос-да-эрти) (сто двадцать и один (100+20+1=121))"},
            {"154", "Ас ор-м-оц-да-тотхмети (сто два двадцать и четырнадцать (100+2х20+14=154))"},
            {"200", "Ор-аси (два сто (2х100=200))"},
            {"291", "Ор-ас отх-м-оц-да-тертмети (два сто четыре двадцать и одинадцать (2х100+4х20+11=291))"},

            {"300", "Сам-аси (три сто)"},
            {"400", "Отх-аси"},
            {"500", "Хут-аси"},
            {"600", "Эквс-аси"},
            {"700", "Швиди-аси"},
            {"800", "Рва-аси"},
            {"900", "Цхра-аси"},
            {"1 000", "Ат-аси (десять сто (10х100=1000))"},
            {"1 001", "Ат-ас эрти"},
            {"2 000", "Ори ат-аси (два тысяча)"},
            {"3 000", "Сами ат-аси (три тысяча)"},
            {"1 000 000", "Милиони"},
    };

    public String[][] emergencies = {
            {"Пожар", "макидеба"},
            {"Драка", "ччуби"},
            {"Больница", "лазарети"},
            {"Аптека", "аптиаки"},
            {"Вы бледны", "Тквен пермкртали харт"},
            {"Да, я плохо себя чувствую", "Диах, тавс цудад вгрдзноб"},
            {"Что с вами?", "Ра могивидат?"},
            {"Наверное, у меня температура. Или просто устал(а)", "Албат сицхе маквс, ан убралод, давигале"}
    };

    public String[][] datesAndTime = {
            {"Который час?", "Ромэли саати?"},
            {"утро/утром", "дила/дилас"},
            {"день/днём", "дгхэ/дгхэс"},
            {"вечер/вечером", "сагхамо/сагхамос"},
            {"сейчас", "ахла"},
            {"сегодня", "дгхэс"},
            {"завтра", "хвал"},
            {"вчера", "гушин"},
            {"День", "Дг’хэ"},
            {"Неделя", "Квира"},
            {"Месяц", "Твэ"},
            {"Год", "Цэли"},
            {"Понедельник", "Оршабати"},
            {"Вторник", "Самшабати"},
            {"Среда", "Отхшабати"},
            {"Четверг", "Хутшабати"},
            {"Пятница", "Параскэви"},
            {"Суббота", "Шабати"},
            {"Воскресенье", "Квира"},
            {"январь", "ианвари"},
            {"февраль", "тэбэрвали"},
            {"март", "марти"},
            {"апрель", "априли"},
            {"май", "маиси"},
            {"июнь", "тибатвэ"},
            {"июль", "мкататвэ"},
            {"август", "мариамобиствэ"},
            {"сентябрь", "энкэниствэ"},
            {"октябрь", "гхвинобиствэ"},
            {"ноябрь", "ноэмбэри"},
            {"декабрь", "дэкэмбэри"},
            {"Весна", "Газапхули"},
            {"Лето", "Запхули"},
            {"Осень", "Шэмодгома"},
            {"Зима", "Замтари"}
    };

    public String[][] shopping = {
            {"Сколько это стоит?", "Ра г’хирс?"},
            {"Что это такое?", "Эс ра арис?"},
            {"Я куплю это", "Вкхидулоб"},
            {"У вас есть…", "Гаквт … ?"},
            {"Открыто", "Г’хиаа"},
            {"Закрыто", "Дакэтилиа"},
            {"Немного, мало", "Цота"},
            {"Много", "Бэври"},
            {"Все", "Кхвэла"},
            {"Сахар / соль", "тави / марили"},
            {"Молоко", "матсони"},
            {"Рыба", "тевзи"},
            {"Мясо", "хорци"},
            {"Курица", "дедали"},
            {"Рис", "асли"},
            {"Чечевица", "оспи"},
            {"Лук", "болкви"},
            {"Чеснок", "ниори"},
            {"Сладости", "сашвебели"},
            {"Фрукты", "хили"},
            {"Яблоки", "вашли"},
            {"Виноград", "абечари"},
            {"Клубника", "мартскви"},
            {"Персики", "атами"},
            {"Абрикос", "черами"},
            {"Очень дорого", "акати"},
    };

    public String[][] food = {
            {"Завтрак", "Саузмэ"},
            {"Обед", "Садили"},
            {"Ужин", "Садили"},
            {"Хлеб", "Пури"},
            {"Напиток", "Сасмэли"},
            {"Кофе", "Кхава"},
            {"Чай", "Чаи"},
            {"Сок", "Цвэни"},
            {"Вода", "Цкхали"},
            {"Вино", "Г’хвино"},
            {"Соль", "Марили"},
            {"Перец", "Пилпили"},
            {"Мясо", "Хорци"},
            {"Фрукты", "Хили"},
            {"Мороженое", "Нахини"},
    };

    /**
     * This order fixes topicNum: 0 is greetings and 10 is food, and topics.length (11) is sent as
     * topicCount. Every topic needs at least seven rows, because the start-up swaps touch row 6
     * and showQuestion reads row index+3 for index 3. tickets, the smallest, has exactly
     * seven.
     */
    public String[][][] topics = {greetings, responses, directions, tickets, transport, accommodation, numbers, emergencies, datesAndTime, shopping, food};

    /**
     * The order of steps is fixed: inflate the layout, read the topic, reset the index, maybe swap
     * rows, show row 0, and only then wire the buttons. The swaps must finish before showQuestion
     * runs, because it reads the rows as they stand.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testing);

        Intent intent = getIntent();
        // A missing extra gives 0, which is the first table in topics.
        topicNum = intent.getIntExtra("topicNum", 0);
        questionIndex = 0;

        // topic is the same array object as topics[topicNum]. Swapping its rows therefore changes
        // what showQuestion and the click listener read later.
        String[][] topic = topics[topicNum];

        // Randomly reorder a few of the first questions
        double rand = Math.random() * 10;
        // Each swap moves the prompt and the answer together, so every question still matches its
        // own answer.
        String promptTmp, answerTmp;
        // rand lies in [0,10). This branch takes (2,5). The next one only gets [5,8), because values
        // between 4 and 5 are already taken here. Below 2 and from 8 up the order stays as
        // written, so each swap set runs about 30% of the time and no change 40%.
        if(rand > 2 && rand < 5) {
            // This set exchanges rows 1↔3, 2↔4 and 5↔6. Row 0 and rows from 7 onward keep their
            // written places.
            promptTmp = topic[1][0];
            answerTmp = topic[1][1];
            topic[1][0] = topic[3][0];
            topic[1][1] = topic[3][1];
            topic[3][0] = promptTmp;
            topic[3][1] = answerTmp;

            promptTmp = topic[2][0];
            answerTmp = topic[2][1];
            topic[2][0] = topic[4][0];
            topic[2][1] = topic[4][1];
            topic[4][0] = promptTmp;
            topic[4][1] = answerTmp;

            promptTmp = topic[5][0];
            answerTmp = topic[5][1];
            topic[5][0] = topic[6][0];
            topic[5][1] = topic[6][1];
            topic[6][0] = promptTmp;
            topic[6][1] = answerTmp;
        } else if(rand > 4 && rand < 8) {
            promptTmp = topic[1][0];
            answerTmp = topic[1][1];
            topic[1][0] = topic[5][0];
            topic[1][1] = topic[5][1];
            topic[5][0] = promptTmp;
            topic[5][1] = answerTmp;

            promptTmp = topic[3][0];
            answerTmp = topic[3][1];
            topic[3][0] = topic[4][0];
            topic[3][1] = topic[4][1];
            topic[4][0] = promptTmp;
            topic[4][1] = answerTmp;

            promptTmp = topic[2][0];
            answerTmp = topic[2][1];
            topic[2][0] = topic[6][0];
            topic[2][1] = topic[6][1];
            topic[6][0] = promptTmp;
            topic[6][1] = answerTmp;
        }

        // Neither swap set touches row 0, so the first question is always the first row as written
        // in the table.
        showQuestion(questionIndex);
        Button b1 = findViewById(R.id.answer1);
        Button b2 = findViewById(R.id.answer2);
        Button b3 = findViewById(R.id.answer3);
        Button b4 = findViewById(R.id.answer4);

        // One listener serves all four buttons. It tells them apart only by the clicked view's
        // label.
        View.OnClickListener onClick = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Button b = (Button)v;
                // The row is read before questionIndex is advanced, so the click is scored against
                // the question currently shown.
                String[] q = topics[topicNum][questionIndex];
                // The match is made on text, not on which button was pressed. If two buttons show
                // identical answer text, a click on either one counts as right.
                if(q[1].equals(b.getText())) {
                    rightCount++;
                    String result = getResources().getString(R.string.right_answer);
                    TextView tv = findViewById(R.id.answerResult);
                    tv.setText(result);
                } else {
                    String result = getResources().getString(R.string.error_answer);
                    // The feedback line appends the correct answer after the error_answer string,
                    // so the user sees what should have been chosen.
                    result += " " + topics[topicNum][questionIndex][1];
                    TextView tv = findViewById(R.id.answerResult);
                    tv.setText(result);
                    errorCount++;

                    // For a third miss on the prompt Привет! with the answer Салами!, the entry
                    // reads "3) Привет! (Салами!), " followed by the error_you_answer string, the
                    // clicked label and two newlines.
                    String errorWord = errorCount + ") " + topics[topicNum][questionIndex][0] + " (" + topics[topicNum][questionIndex][1] + ")," + " " + getResources().getString(R.string.error_you_answer) + " " + b.getText() + "\n\n";
                    errorWords += errorWord;
                }

                // The index advances after every click, right or wrong, so each row is asked
                // exactly once per run.
                questionIndex += 1;
                // The index reaching the table length means the last row has just been answered.
                // For example, with tickets that happens on the seventh click.
                if(questionIndex >= topics[topicNum].length) {
                    Intent intent = new Intent(TestingActivity.this, ResultActivity.class);
                    intent.putExtra("plus",rightCount);
                    // countAnswer is the table length, so ResultActivity receives the total number
                    // of questions next to plus.
                    intent.putExtra("countAnswer", topics[topicNum].length);
                    intent.putExtra("topicNum", topicNum);
                    // topicCount is 11, the number of tables in topics.
                    intent.putExtra("topicCount", topics.length);
                    intent.putExtra("error_words", errorWords);
                    intent.putExtra("error_words_count", errorCount);
                    startActivity(intent);
                    // finish() removes this quiz from the back stack, so going back from the
                    // results does not return to a finished quiz.
                    finish();
                } else {
                    showQuestion(questionIndex);
                }
            }
        };

        b1.setOnClickListener(onClick);
        b2.setOnClickListener(onClick);
        b3.setOnClickListener(onClick);
        b4.setOnClickListener(onClick);

        Button restart = findViewById(R.id.restart);
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The original intent is reused, so the restarted quiz keeps the same topicNum.
                // The new instance starts with fresh tables and zeroed counters, and it rolls its
                // own swaps.
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });

        Button back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity is started without finish(), so this quiz stays on the back stack
                // underneath it.
                Intent intent = new Intent(TestingActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Shows the prompt and progress for row index and lays out four answer buttons. It needs rows
     * index-3 through index when index is above 3, and rows index through index+3 otherwise.
     */
    public void showQuestion(int index) {
        TextView questionNumber = findViewById(R.id.questionNumber);
        // The progress text is the 1-based position, then num_of_count, then the total. For index
        // 0 in tickets it reads "1", the num_of_count string, then "7".
        questionNumber.setText((index + 1) + " " + getResources().getString(R.string.num_of_count) + " " + topics[topicNum].length);

        TextView tv = findViewById(R.id.question);
        tv.setText(topics[topicNum][index][0]);

        Button b1 = findViewById(R.id.answer1);
        Button b2 = findViewById(R.id.answer2);
        Button b3 = findViewById(R.id.answer3);
        Button b4 = findViewById(R.id.answer4);

        // This draw is separate from the one in onCreate and is made anew for each question, so
        // button placement changes on every call.
        double rand = Math.random() * 10;

        // Wrong answers come from the neighbouring questions: earlier ones once there are enough, otherwise later ones
        if (index > 3) {
            // When rand is below 3 (30%), the correct answer goes on b1.
            if (rand < 3) {
                b1.setText(topics[topicNum][index][1]);
                b2.setText(topics[topicNum][index - 1][1]);
                b3.setText(topics[topicNum][index - 2][1]);
                b4.setText(topics[topicNum][index - 3][1]);
            } else if (rand > 2 && rand < 7) {
                b1.setText(topics[topicNum][index - 1][1]);
                b2.setText(topics[topicNum][index][1]);
                b3.setText(topics[topicNum][index - 2][1]);
                b4.setText(topics[topicNum][index - 3][1]);
            } else if (rand > 6 && rand < 9) {
                b1.setText(topics[topicNum][index - 1][1]);
                b2.setText(topics[topicNum][index - 3][1]);
                b3.setText(topics[topicNum][index][1]);
                b4.setText(topics[topicNum][index - 2][1]);
            } else {
                b1.setText(topics[topicNum][index - 2][1]);
                b2.setText(topics[topicNum][index - 3][1]);
                b3.setText(topics[topicNum][index - 1][1]);
                b4.setText(topics[topicNum][index][1]);
            }
        } else {
            // For index 0 to 3, the next three rows supply the distractors. With rand in [0,3)
            // (30%), the correct answer goes on b4.
            if (rand < 3) {
                b1.setText(topics[topicNum][index + 1][1]);
                b2.setText(topics[topicNum][index + 2][1]);
                b3.setText(topics[topicNum][index + 3][1]);
                b4.setText(topics[topicNum][index][1]);
            } else if (rand > 2 && rand < 7) {
                b1.setText(topics[topicNum][index][1]);
                b2.setText(topics[topicNum][index + 2][1]);
                b3.setText(topics[topicNum][index + 3][1]);
                b4.setText(topics[topicNum][index + 1][1]);
            } else if (rand > 6 && rand < 9) {
                b1.setText(topics[topicNum][index + 1][1]);
                b2.setText(topics[topicNum][index][1]);
                b3.setText(topics[topicNum][index + 3][1]);
                b4.setText(topics[topicNum][index + 2][1]);
            } else {
                b1.setText(topics[topicNum][index + 1][1]);
                b2.setText(topics[topicNum][index + 3][1]);
                b3.setText(topics[topicNum][index][1]);
                b4.setText(topics[topicNum][index + 2][1]);
            }
        }
    }
}
