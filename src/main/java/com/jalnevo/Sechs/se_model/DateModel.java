/*
 * Holds in-memory content as static state shared by the whole process. There are two string
 * arrays, 25 short user stories and 20 tag labels, built lazily on first request. There is also a
 * map from a string key to a mutable list of Comment objects. Each accessor returns the shared
 * instance itself rather than a copy, so changes a caller makes are seen by every later caller.
 * None of the methods synchronize, so the lazy null checks and the HashMap assume access from one
 * thread at a time.
 */
package com.jalnevo.Sechs.se_model;

import com.jalnevo.Sechs.se_base.Comment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DateModel {
    /**
     * label and strings stay null until Label() or Tuodan() first runs. After that the same array
     * object is reused.
     */
    private static String[] label;
    private static String[] strings;
    /**
     * Created once when the class loads. Only initComment() empties it; nothing in this class
     * removes single keys.
     */
    private static Map<String, List<Comment>> stringListMap = new HashMap<>();

    /**
     * Builds the 25-entry story array on the first call and returns that same array on every later
     * call. Writing to an element of the returned array changes what all later callers read.
     */
    public static String[] Tuodan() {
        if (strings != null) {
            return strings;
        }
        strings = new String[]{"After being single for many years, I finally met her. She is very gentle and takes into account my feelings. Now I just want to protect her and guard her.",
                "Ah ah ah, I dropped the order, he confessed to me last night, super milk, thank you platform!",
                "The best friends around me were all alone, and I was alone, until I met him on this platform, a serious guy outside, who looked like a child in front of me, hoping that I could always guard this little boy.",
                "We just finished meeting, so excited, he asked me to be his girlfriend, hahahaha, I am no longer a single dog. He took my hand carefully, his hand is so soft, I really like it. His voice is so crisp~",
                "Meet here, then meet. I was really lucky to meet him. With him, I am no longer a female man. He said I was cute when I acted like a baby. I thought I was a person who wouldn't act like a baby, but I just didn't meet the right person.",
                "A cute little girl told me all day that she was a girl. After meeting, I found that she was very gentle and had a nice voice. I confessed to her that she considered for a long time and finally agreed to me. From now on, I just want her to be my princess.",
                "Today, I got a big long-legged brother. His hands are super nice, with long fingers. I blamed him for being too handsome. I took the initiative to confess and he agreed. This handsome, will be my man from now on, thanks for the platform~",
                "I am a boy who likes sports. One day I met a girl who likes sports. We climbed and hiked together. On the way, she told me a lot about her. She is really an interesting girl, so how could I miss it? Of course she was included in the bag! I hope I can always do outdoor sports with her in the future.",
                "The chubby little face was so soft when pinched, and when she pinched her, she pretended to be angry, so I was so scared that I hurriedly coaxed her. Baby, you are my weakness, I love you very much. Thank you for that past moment for letting me meet you here.",
                "I finally found my boyfriend with abdominal muscles. I told you that the abdominal muscles are hard. I felt so excited when I touched it for the first time. While he was going to the bathroom, I secretly told everyone here: I'm off the order! ! !",
                "Sunny, thank you for agreeing to be my girlfriend. From now on, there is one more important person in my life.",
                "My brother and I were together. My oversize clothes, he wore them, and they fit well. His clothes, I wear them or oversize, hahaha. We can wear each other's clothes in the future.",
                "We talked for a long time and only met today. He knew that I like sunflowers, and he sent me a bunch of sunflowers, which hit my heart. I had a good impression of him, so he agreed to his confession, hoping that we can always protect each other.",
                "We say every day that we are so lucky. I used to have a video every day, and now every time I encounter happy trivial things, I will share it with each other. Thank you for staying with me.",
                "I unexpectedly met a boy near me here, a tall and thin boy. You don't believe me when you say it. We actually met before, but we didn't know each other and didn't say hello. It was really fate! Tonight, he invited me to his house for dinner, and he bought a bunch of roses to confess that I...",
                "Here, I met someone who understood me. I was very busy at work and seldom responded to her messages, and she did not make trouble. When I am finished, chatting with her is my happiest time, the corners of my mouth are always raised unconsciously, I think, I met the right girl",
                "I met a boy here who hurt me very much. We were away from home. He was very busy. When I said my aunt was coming and my stomach hurts, he sent me a warm baby and a thermos cup. There are still many things that made me think about being with him, so I agreed to his confession.",
                "Hahah, I met a sand sculpture boyfriend here, and we met Yi Doutu for the first time. After the jokes I told, he got the point every time. I hope we keep on sanding!",
                "I am very Buddhist, and I met someone here who reminds me of him and laughs. I think this is love. He is not humorous, but he cares about my feelings and likes him. After being single for a few years, I finally waited for him.",
                "In fact, we have been together for a while. The day before yesterday, when we were dating, we ran into his parents. He took my hand and said to his parents: Mom and Dad, this is my girlfriend! At that moment, I was so happy.\n",
                "He plays the guitar and I sing. Get along very harmoniously, very happy. In fact, I have already dropped the order for a few days, and I share this news with you, and I hope you can also drop the order as soon as possible.",
                "Haha, seeing that everyone is out of order, I will come one too. We went to watch the sunset the first time we met, and went hiking on the second date. During the mountain climbing, his feet were broken, he carried me on his back and told me that he wanted to take care of me, a silly girl. We have made an appointment to go hiking next time. Looking forward to doing many things with him.",
                "It turns out that many ordinary things in life can also be very interesting. For example, taking the subway, looking at his profile, I am very happy. For example, when I was walking, the scenery around me was very good, but he held my hand and it was super warm. Thanks for his appearance, and thank you for this platform.",
                "We talked here for a long time before we met. This kid, he took my hand as soon as I met, and saw that I didn’t shake it away, and he was pulling tighter and tighter, hahaha~",
                "People around me have been urging me to find someone earlier, but I am still alone. It was not until I met her here that I ended my single journey. We talked about humanities and social sciences, history, and literature. There are always endless topics. She is just a book that fascinates me. What's more gratifying is that she promised to be my girlfriend. In the future, we will have more time to contact and understand."};
        return strings;
    }

    /**
     * Lazily builds the 20 labels the same way as Tuodan(), returning one shared array instance.
     */
    public static String[] Label() {
        if (label != null) {
            return label;
        }
        label = new String[]{"easy going", "Live wave", "Enterprising", "independent", "reason", "Be free and easy", "Emotional rich",
                "Gentle", "Straightforward", "Cheerful", "steady", "Perceptual", "Thinking carefully", "Avant-garde", "implicit",
                "Humorous", "Dog", "photography", "to chat with",
                "Second element"};

        return label;
    }

    /**
     * Get-or-create: an unknown key gets a new empty list, which is stored before being returned.
     * For example, the first getComment("a") returns an empty list L; a caller adds one Comment to
     * it; the next getComment("a") returns the same L, now with size 1. HashMap accepts a null
     * key, so null acts as an ordinary key.
     */
    public static List<Comment> getComment(String key) {
        if (stringListMap.get(key) == null) {
            List<Comment> comments = new ArrayList<>();
            stringListMap.put(key, comments);
            return comments;
        } else {
            return stringListMap.get(key);
        }
    }

    /**
     * Returns the live map, so entries put or removed through it change what getComment later
     * finds.
     */
    public static Map<String, List<Comment>> getCommentMap() {
        return stringListMap;
    }

    /**
     * Drops every key. Lists already handed out keep their contents, but they are no longer
     * reachable from the map. The next getComment for the same key therefore creates a fresh empty
     * list.
     */
    public static void initComment() {
        stringListMap.clear();
    }
}
